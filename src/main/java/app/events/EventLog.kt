/*
 * Writes app messages to the Android log at warning level under a given tag.
 */
package app.events

import android.util.Log

/**
 * Reports a message of the app's own to the log under the caller's tag.
 */
object EventLog {
    @JvmStatic
    fun report(tag: String, message: String) {
        Log.w(tag, message)
    }
}
