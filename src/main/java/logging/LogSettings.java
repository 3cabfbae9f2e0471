/*
 * Holds one global, mutable threshold that isLoggable compares against.
 */
package logging;

import android.util.Log;

/**
 * The lowest priority (an android.util.Log level) the chat SDK writes to the log; messages below
 * it are left out.
 */
public final class LogSettings {
    public static int level = Log.INFO;

    private LogSettings() {
    }

    /** Whether a message of this priority is written. */
    public static boolean isLoggable(int priority) {
        // With level at Log.INFO, Log.WARN passes and Log.DEBUG does not.
        return priority >= level;
    }
}
