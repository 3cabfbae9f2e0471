/*
 * Keeps one nullable chat id in a process-wide object. Viewers write it, and other code reads it.
 */
package androidx.camera.core

import android.content.Context

/**
 * Which chat the user has open on a full-screen viewer (video, tickets), so the rest of the app can
 * tell that this chat is on screen. A viewer sets it when it resumes and clears it when it pauses.
 */
object ChatPresence {

    /** The chat shown at the moment, or null when no chat viewer is in the foreground. */
    @Volatile
    @JvmStatic
    var visibleChatId: Long? = null
        private set

    /** Marks [chatId] as shown by the viewer in [context]; [context] and [message] are not read. */
    @JvmStatic
    fun showChat(context: Context?, chatId: Long, message: Any?) {
        visibleChatId = chatId
    }

    /** Marks that no chat is shown any more on this device. */
    @JvmStatic
    fun hideDevice(context: Context?) {
        // Clears whatever id is stored, not only the caller's.
        visibleChatId = null
    }
}
