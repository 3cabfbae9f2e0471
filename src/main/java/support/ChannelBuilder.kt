/*
 * Builds a notification channel's settings with the given id and an importance that defaults to
 * IMPORTANCE_DEFAULT. It exposes them as mutable fields in channel, which callers adjust before
 * use.
 */
package support

import android.app.Notification
import android.app.NotificationManager
import android.media.AudioAttributes
import android.net.Uri
import android.provider.Settings

/**
 * Builds the settings of a notification channel: channel starts with the platform defaults (the
 * default importance, sound and no lights or vibration) and its fields can be changed before the
 * channel is created.
 */
class ChannelBuilder(id: String, importance: Int = NotificationManager.IMPORTANCE_DEFAULT) {

    /**
     * Made once per builder; callers change its fields in place, so every later read of channel
     * sees the earlier edits.
     */
    val channel = ChannelSettings(id, importance)

    class ChannelSettings(val id: String, var importance: Int) {
        var name: CharSequence? = null
        var description: String? = null
        var group: String? = null
        var sound: Uri? = Settings.System.DEFAULT_NOTIFICATION_URI
        var audioAttributes: AudioAttributes? = Notification.AUDIO_ATTRIBUTES_DEFAULT
        var lightsEnabled: Boolean = false
        var vibrationPattern: LongArray? = null
        var vibrationEnabled: Boolean = false
        var parentId: String? = null
        var conversationId: String? = null
    }
}
