/*
 * Hands the non-null channels to the manager in one createNotificationChannels call, in list
 * order; @JvmStatic lets Java call it as a plain static method.
 */
package compat

import android.app.NotificationChannel
import android.app.NotificationManager
import androidx.annotation.RequiresApi

/**
 * Registers notification channels; null entries (channels not built below API 26) are skipped.
 */
@RequiresApi(26)
object ChannelCreator {
    @JvmStatic
    fun createChannels(manager: NotificationManager, channels: List<NotificationChannel?>) {
        manager.createNotificationChannels(channels.filterNotNull())
    }
}
