/*
 * Writes debug messages to logcat under one fixed tag, gated by the mutable level field.
 */
package logging

import android.util.Log

/**
 * Logcat output of the chat SDK. Messages below [level] are dropped; level uses the android.util.Log
 * priorities and starts at Log.INFO, so debug messages are hidden unless it is lowered.
 */
object AppLog {
    private const val TAG = "CloseChannel"

    @JvmField
    var level: Int = Log.INFO

    @JvmStatic
    fun debug(message: String) {
        // Log.DEBUG is 3 and Log.INFO is 4, so the default level suppresses debug messages.
        if (level <= Log.DEBUG) {
            Log.d(TAG, message)
        }
    }
}
