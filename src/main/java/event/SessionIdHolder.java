/*
 * Holds an optional wrapped LogSessionId. The static block runs once when the class loads. Below
 * API 31 it builds a holder with no id, and from API 31 it reads LogSessionIdWrapper.marker, which
 * loads that class.
 */
package event;

import android.media.metrics.LogSessionId;

import com.google.android.exoplayer2.util.Util;

public final class SessionIdHolder {
    public final LogSessionIdWrapper sessionId;

    // Initializes the holder type that matches the running API level.
    static {
        if (Util.SDK_INT < 31) {
            new SessionIdHolder();
        } else {
            int marker = LogSessionIdWrapper.marker;
        }
    }

    /**
     * LogSessionId exists on the platform only from API 31, so this form needs that level.
     */
    public SessionIdHolder(LogSessionId logSessionId) {
        this(new LogSessionIdWrapper(logSessionId));
    }

    public SessionIdHolder(LogSessionIdWrapper logSessionIdWrapper) {
        this.sessionId = logSessionIdWrapper;
    }

    /**
     * Holds null in place of a wrapped id.
     */
    public SessionIdHolder() {
        this((LogSessionIdWrapper) null);
        androidx.profileinstaller.d_2.e(Util.SDK_INT < 31);
    }
}
