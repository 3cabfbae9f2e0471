/*
 * Provides the two shared policy instances: EAGERLY uses mode 0 and LAZILY uses mode 1.
 */
package app.flow;

public final class SharingStartedPolicies {
    public static final SharingStartedFactory EAGERLY = new SharingStartedFactory(0);
    public static final SharingStartedFactory LAZILY = new SharingStartedFactory(1);
}
