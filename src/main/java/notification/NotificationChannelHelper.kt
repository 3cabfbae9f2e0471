/*
 * Builds a high-importance notification channel and turns on lights, vibration and the launcher
 * badge for it. The configure calls must run on the channel before it is handed to
 * NotificationManager.createNotificationChannel, because the system fixes most of a channel's
 * behaviour once the channel exists.
 */
package notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.graphics.Color
import android.os.Build
import androidx.annotation.RequiresApi

/**
 * Builds and configures the chat messages notification channel. Channels exist only from
 * Android O, so every member needs API 26.
 */
@RequiresApi(Build.VERSION_CODES.O)
object NotificationChannelHelper {

    /** A channel with high importance, so new messages can show as heads-up notifications. */
    fun createChannel(channelId: String, channelName: String): NotificationChannel =
        NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH)

    fun configureLights(channel: NotificationChannel) {
        channel.enableLights(true)
        channel.lightColor = Color.WHITE
    }

    fun configureVibration(channel: NotificationChannel) {
        channel.enableVibration(true)
    }

    fun configureBadge(channel: NotificationChannel) {
        channel.setShowBadge(true)
    }
}
