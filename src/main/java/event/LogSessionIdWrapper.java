/*
 * The id is set once through the constructor and never replaced, so a wrapper always refers to the
 * same session.
 */
package event;

import android.media.metrics.LogSessionId;

/**
 * The LogSessionId of a player. LogSessionId exists only from API 31, so this class is loaded only
 * there (see SessionIdHolder).
 */
public final class LogSessionIdWrapper {
    /** Read by SessionIdHolder on API 31 and above, only so that this class is loaded there. */
    public static final int marker = 31;

    public final LogSessionId logSessionId;

    public LogSessionIdWrapper(LogSessionId logSessionId) {
        this.logSessionId = logSessionId;
    }
}
