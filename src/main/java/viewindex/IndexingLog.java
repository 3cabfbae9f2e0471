/*
 * Holds the log tag used by the codeless view indexing code.
 */
package viewindex;

/**
 * Log tag of the codeless view indexing.
 */
public final class IndexingLog {
    public static final String TAG = "com.facebook.appevents.codeless.CodelessManager";

    private IndexingLog() {
    }
}
