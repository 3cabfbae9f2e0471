/*
 * Logs a throwable at error priority under one fixed tag.
 */
package logging

import android.util.Log

/**
 * Error logging of the chat SDK: writes the throwable with its stack trace to logcat.
 */
object LogUtils {
    private const val TAG = "CloseChannel"

    @JvmStatic
    fun e(err: Throwable) {
        // A throwable without a message is labelled with its class name.
        Log.e(TAG, err.message ?: err.javaClass.name, err)
    }
}
