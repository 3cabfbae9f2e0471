/*
 * Shows a system notification for an incoming Firebase message and then refreshes the
 * unread-message flag. The payload is parsed on the IO dispatcher, and the category chooses a
 * notification id. The service builds the notification, which may be null. It is posted only when
 * permitted. The unread count is then awaited from the notifications repository and pushed to
 * ObservableFlags, even when nothing was shown.
 */
package app.push

import android.Manifest
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import app.map.ObservableFlags
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nu.veldezo.event_core.feature.push.PushMessageService
import nu.veldezo.shared.data.network.Status

suspend fun displayNotification(pushService: PushMessageService, remoteMessage: RemoteMessage) {
    val data = remoteMessage.data

    // Parsing runs off the caller's dispatcher and may yield null; participant categories then
    // fall back to id 0.
    val participantPushMessage = withContext(Dispatchers.IO) {
        parseParticipantPushMessage(data, pushService)
    }

    // Used as notification id: the participant's id for participant updates, fixed ids for other categories
    val participantId = when (data["category"]) {
        "participant_started",
        "participant_passed",
        "participant_finished" -> participantPushMessage?.participantId ?: 0L

        "article" -> -1L
        "general" -> -2L
        "official_results" -> -3L
        else -> Long.MIN_VALUE
    }

    val notification = PushMessageService.buildNotificationForCategory(pushService, remoteMessage, participantPushMessage)

    // On API 33 and above the POST_NOTIFICATIONS permission must be granted (0 is the granted
    // result), otherwise the notification is dropped silently.
    if (notification != null && (Build.VERSION.SDK_INT < 33 || ContextCompat.checkSelfPermission(pushService, Manifest.permission.POST_NOTIFICATIONS) == 0)) {
        val notificationManagerCompat = NotificationManagerCompat.from(pushService)
        // toInt keeps only the low 32 bits: -1 stays -1, but Long.MIN_VALUE becomes 0, so unknown
        // categories share id 0 with participant messages lacking an id and replace each other.
        val notificationId = participantId.toInt()
        notificationManagerCompat.notify(notificationId, notification)
    }

    val messageRepository = pushService.notificationsRepository
    val resource = messageRepository.waitUnread()
    // The flag changes only on a successful result with non-null data.
    if (resource.status == Status.SUCCESS) {
        val unreadCount = resource.data
        if (unreadCount != null) {
            ObservableFlags.setFlag(unreadCount.unreadCount)
        }
    }
}
