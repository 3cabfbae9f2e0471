/*
 * Sends the player's error messages and their throwables to ExoPlayer's Log.e.
 */
package util;

import com.google.android.exoplayer2.util.Log;

/**
 * The player's logging, through ExoPlayer's Log (which honours its log level).
 */
public final class PlayerLog {
    private PlayerLog() {
    }

    public static void error(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
