/*
 * Looks up the notification service once, at construction, and returns that same manager on every
 * later read.
 */
package compat

import android.app.NotificationManager
import android.content.Context

/**
 * Gives access to the system notification manager of the given context.
 */
class ChannelManager(val context: Context) {
    val notificationManager: NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
}
