/*
 * Turns an incoming push message, or an intent built from one, into a chat notification and posts
 * it. The companion factories accept only data whose origin is "close" and whose channel id is
 * non-empty; otherwise they return null. createNotificationForRemoteMessage writes the fields back
 * into the given intent under the same keys from(intent) reads. It then wraps the intent in a
 * PendingIntent and builds the notification, which sendNotification posts under an id derived from
 * the tag.
 */
package com.garvizo.close.channel.sdk

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.RemoteMessage
import com.mylaps.eventapp.ljubljanamarathon.R

/**
 * The constructor is private, so instances come only from the two from factories, which check
 * origin and channel id.
 */
internal class CloseChannelNotification private constructor(
    val origin: String?,
    val title: String?,
    val contentText: String?,
    val channelId: String?,
    val chatId: Long?,
    val openInInfoView: Boolean,
    val notificationTag: String?,
    val badgeNumber: Int?,
) {

    @Suppress("DEPRECATION")
    private fun getGeneralNotificationBuilder(context: Context): NotificationCompat.Builder {
        // Below API 26 the builder has no channel. From API 26 it is bound to the messages channel
        // id taken from string resources.
        return when (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            true -> getNotificationBuilderFromO(context)
            false -> NotificationCompat.Builder(context)
        }
    }

    private fun getNotificationBuilderFromO(context: Context): NotificationCompat.Builder {
        return NotificationCompat.Builder(context, context.getString(R.string.close_notification_messages_channel_id))
    }

    fun createNotificationForRemoteMessage(
        context: Context,
        notificationIntent: Intent,
        smallIcon: Int = R.drawable.close_icon_notification,
        priority: Int = NotificationCompat.PRIORITY_HIGH,
        color: Int? = null
    ): Notification {
        notificationIntent.putExtra("origin", "close")
        notificationIntent.putExtra("channel_id", channelId)
        // The chat id, truncated by toInt, doubles as the PendingIntent request code. Without a
        // chat id the code is 0, so untagged targets with equal intents resolve to one
        // PendingIntent, and FLAG_UPDATE_CURRENT replaces its extras.
        val pendingIntentId = chatId?.let { id ->
            notificationIntent.putExtra("chat_id", id)
            id.toInt()
        } ?: 0
        badgeNumber?.let { number ->
            notificationIntent.putExtra("badge_number", number)
        }
        notificationIntent.putExtra("info_space", openInInfoView)
        // From API 31 a PendingIntent must state its mutability, so FLAG_MUTABLE is added there
        // and left off below.
        val updateCurrentFlag = PendingIntent.FLAG_UPDATE_CURRENT or (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else 0)
        val messageIntent = PendingIntent.getActivity(context, pendingIntentId, notificationIntent, updateCurrentFlag)
        return getGeneralNotificationBuilder(context).apply {
            setContentTitle(title)
            setContentText(contentText)

            setSmallIcon(smallIcon)
            setSound(Settings.System.DEFAULT_NOTIFICATION_URI)

            setContentIntent(messageIntent)
            setPriority(priority)
            setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            color?.let { setColor(it) }
            chatId?.let { setGroup(chatId.toString()) }
            setAutoCancel(true)
        }.build()
    }

    /**
     * A null tag maps to id 0, so untagged notifications replace one another. Tagged ones use the
     * tag's hashCode, so equal tags share an id.
     */
    fun getNotificationUniqueId(): Int {
        return when (notificationTag) {
            null -> 0
            else -> notificationTag.hashCode()
        }
    }

    fun sendNotification(
        context: Context,
        notificationIntent: Intent,
        smallIcon: Int = R.drawable.close_icon_notification,
        priority: Int = NotificationCompat.PRIORITY_HIGH,
        color: Int? = null
    ) {
        val notification = createNotificationForRemoteMessage(context, notificationIntent, smallIcon, priority, color)
        val notificationId = getNotificationUniqueId()
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.notify(notificationId, notification)
    }

    companion object {

        /**
         * Data values are strings. A non-numeric chat_id or badge_number makes toLong or toInt
         * throw NumberFormatException. info_space is true only for the text "true", in any case.
         */
        fun from(remoteMessage: RemoteMessage): CloseChannelNotification? {
            val origin = remoteMessage.data["origin"] as String?
            val channelId = remoteMessage.data["channel_id"] as String?
            return when (origin == "close" && !channelId.isNullOrEmpty()) {
                true -> CloseChannelNotification(
                    origin, remoteMessage.notification?.title, remoteMessage.notification?.body, channelId,
                    (remoteMessage.data["chat_id"] as String?)?.toLong(),
                    (remoteMessage.data["info_space"] as String?)?.toBoolean() ?: false,
                    remoteMessage.notification?.tag,
                    (remoteMessage.data["badge_number"] as String?)?.toInt()
                )
                false -> null
            }
        }

        @Suppress("Deprecation")
        fun from(intent: Intent): CloseChannelNotification? {
            val origin = intent.getStringExtra("origin")
            val channelId = intent.getStringExtra("channel_id")
            return when (origin == "close" && !channelId.isNullOrEmpty()) {
                true -> CloseChannelNotification(
                    origin, null, null, channelId,
                    when (intent.hasExtra("chat_id")) {
                        true -> intent.getLongExtra("chat_id", -1)
                        false -> null
                    },
                    when (val infoSpace = intent.getStringExtra("info_space")) {
                        // This branch runs when no string extra exists, so the boolean extra that
                        // putExtra writes is read instead. A string value must be exactly
                        // lowercase "true".
                        null -> intent.getBooleanExtra("info_space", false)
                        else -> infoSpace == "true"
                    }, null,
                    when (intent.hasExtra("badge_number")) {
                        true -> intent.getIntExtra("badge_number", 0)
                        false -> null
                    }
                )
                false -> null
            }
        }
    }
}
