/*
 * Static wrappers around NotificationChannel's constructor and setters, each forwarding its
 * arguments unchanged. Apply the settings before the channel is registered with
 * NotificationManager: after that, the system ignores most changes to it.
 */
package compat

import android.app.NotificationChannel
import android.media.AudioAttributes
import android.net.Uri
import androidx.annotation.RequiresApi

/**
 * NotificationChannel calls of API 26, kept in one place so callers can guard them by SDK level.
 */
@RequiresApi(26)
object ChannelHelper {
    @JvmStatic
    fun createChannel(id: String, name: CharSequence?, importance: Int): NotificationChannel =
        NotificationChannel(id, name, importance)

    @JvmStatic
    fun setDescription(channel: NotificationChannel, description: String?) {
        channel.description = description
    }

    @JvmStatic
    fun setGroup(channel: NotificationChannel, group: String?) {
        channel.group = group
    }

    @JvmStatic
    fun setShowBadge(channel: NotificationChannel, showBadge: Boolean) {
        channel.setShowBadge(showBadge)
    }

    @JvmStatic
    fun setSound(channel: NotificationChannel, sound: Uri?, audioAttributes: AudioAttributes?) {
        // A null sound makes the channel play no sound.
        channel.setSound(sound, audioAttributes)
    }

    @JvmStatic
    fun enableLights(channel: NotificationChannel, lights: Boolean) {
        channel.enableLights(lights)
    }

    @JvmStatic
    fun setLightColor(channel: NotificationChannel, color: Int) {
        // The color shows only when lights are enabled through enableLights and the device has a
        // notification light.
        channel.lightColor = color
    }

    @JvmStatic
    fun setVibrationPattern(channel: NotificationChannel, pattern: LongArray?) {
        // The pattern alternates off and on durations in milliseconds, starting with an off
        // period.
        channel.vibrationPattern = pattern
    }

    @JvmStatic
    fun enableVibration(channel: NotificationChannel, vibration: Boolean) {
        channel.enableVibration(vibration)
    }
}
