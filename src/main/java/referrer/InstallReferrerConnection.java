/*
 * Only pairs the two values given to its constructor; both are public, final and typed as Object,
 * so readers cast them.
 */
package referrer;

/**
 * A connection to the Play Store install referrer service: owner is the reader it reports to,
 * packageName the app whose referrer is asked for.
 */
public final class InstallReferrerConnection {
    public final Object owner;
    public final Object packageName;

    public InstallReferrerConnection(Object owner, Object packageName) {
        this.owner = owner;
        this.packageName = packageName;
    }
}
