/*
 * Snapshots the app-wide notification switch at construction and checks single channels against
 * that snapshot on request.
 */
package permission

import android.content.Context
import android.os.Build
import androidx.core.app.NotificationManagerCompat

/**
 * Whether the user lets the app post notifications, in general and per notification channel,
 * read when the state is created.
 */
class NotificationPermissionState(context: Context) {

    val notificationManager: NotificationManagerCompat = NotificationManagerCompat.from(context)

    /**
     * False when notifications are switched off for the whole app.
     */
    val areNotificationsEnabled: Boolean = notificationManager.areNotificationsEnabled()

    /**
     * Whether notifications of the channel are shown; a channel that does not exist yet counts as
     * enabled, since it is created with the default importance.
     */
    fun isChannelEnabled(channelId: String): Boolean {
        // The app-wide switch overrides any channel setting, and it is the value read at
        // construction, not a fresh one.
        if (!areNotificationsEnabled) return false
        // Before Android O there are no channels, so the app-wide switch alone decides.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return true
        val channel = notificationManager.getNotificationChannel(channelId) ?: return true
        return channel.importance != NotificationManagerCompat.IMPORTANCE_NONE
    }
}
