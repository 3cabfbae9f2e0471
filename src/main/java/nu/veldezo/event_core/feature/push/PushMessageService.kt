/*
 * Routes Firebase push messages: messages the close-channel SDK recognises go to that SDK,
 * data-only messages with a category are parsed as live passings and stored, and messages with a
 * notification payload become Android notifications. The service is its own LifecycleOwner so that
 * lifecycleScope can run this suspend work. displayNotification parses an optional participant and
 * asks buildNotificationForCategory for a notification, which picks a channel and a tap intent by
 * category. A tap intent needs the event, which fetchEvent looks up. onNewToken stores a new token
 * and registers it with the device config and the close-channel controller.
 */
package nu.veldezo.event_core.feature.push

import app.event.list.ArticleAction
import app.event.list.ConfirmAction
import app.event.list.LiveTrackingAction
import app.event.list.ParticipantDetail
import android.app.Notification
import android.app.PendingIntent
import android.content.Intent
import android.os.Handler
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.lifecycleScope
import com.google.firebase.messaging.RemoteMessage
import com.mylaps.eventapp.ljubljanamarathon.R
import com.garvizo.close.channel.sdk.CloseChannelController
import com.garvizo.close.channel.sdk.CloseChannelNotification
import app.data.dao.LivePassingDao
import javax.inject.Inject
import com.squareup.moshi.Moshi as JsonParser
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger2
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.data.model.LastPassing
import nu.veldezo.event_core.data.model.LivePassing
import nu.veldezo.event_core.data.model.NotificationAction
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.feature.main.MainActivity
import nu.veldezo.shared.data.network.Status
import app.preferences.AppPreferences
import app.preferences.StringPreferenceWriter
import app.telemetry.ViewVisibility
import app.repository.EventRepository
import app.repository.NotificationRepository
import app.repository.ParticipantRepository
import app.repository.PushTokenRepository as SessionRepository
import app.repository.fetchDeviceConfig
import app.push.PushMessageServiceBase

class PushMessageService : PushMessageServiceBase(), LifecycleOwner {

    /**
     * Static wrappers let Java callers reach the private suspend handlers by passing in the
     * service instance.
     */
    companion object {
        /**
         * Request code for the fallback intent that opens the main screen, so all fallback
         * notifications share one PendingIntent.
         */
        const val DEFAULT_INT = 0

        /** Stores the passing carried by a silent push of the given event type. */
        @JvmStatic
        suspend fun handleSilentPush(pushService: PushMessageService, eventType: String, event: String?) =
            pushService.handleSilentPush(eventType, event)

        /** The notification for the message's category, or null when none is to be shown. */
        @JvmStatic
        suspend fun buildNotificationForCategory(
            pushService: PushMessageService,
            remoteMessage: RemoteMessage,
            participant: Participant?
        ): Notification? = pushService.buildNotificationForCategory(remoteMessage, participant)
    }

    /**
     * Backs the lifecycle property, which is what gives this service a lifecycleScope.
     */
    private val lifecycleRegistry = LifecycleRegistry(this)
    override val lifecycle: Lifecycle get() = lifecycleRegistry

    @Inject
    lateinit var eventRepository: EventRepository

    @Inject
    lateinit var participantsRepository: ParticipantRepository

    @Inject
    lateinit var sessionRepository: SessionRepository

    @Inject
    lateinit var jsonParser: JsonParser

    @Inject
    lateinit var messageRepository: NotificationRepository

    @Inject
    lateinit var livePassingDao: LivePassingDao

    init {
        // Created on construction only; the instance is not kept
        Handler()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // A non-null result takes precedence over every other kind of handling below.
        val closeNotification = CloseChannelNotification.from(remoteMessage)

        if (closeNotification != null) {
            val intent = Intent(this, MainActivity::class.java).apply {
                // CLEAR_TOP brings an existing MainActivity forward instead of stacking another
                // copy on top of it.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
            closeNotification.sendNotification(
                this,
                intent,
                R.drawable.push_logo,
                1,
                ContextCompat.getColor(this, R.color.notification_color),
            )
        } else {
            // Without a notification payload the message is silent, and it is dropped when it
            // carries no category.
            if (remoteMessage.notification == null) {
                val data = remoteMessage.data
                val category = data["category"]
                if (category != null) {
                    lifecycleScope.launch {
                        handleSilentPush(category, data["content"])
                    }
                }
            } else {
                lifecycleScope.launch {
                    displayNotification(remoteMessage)
                }
            }
        }
    }

    /**
     * Each new token is written to two preference stores, then registered with two backends.
     */
    override fun onNewToken(token: String) {
        AppPreferences.pushToken = token
        // Kept under push_token, the token that each start sends.
        ViewVisibility.editPreferences(AppPreferences.defaultPreferences, false, StringPreferenceWriter(token, 1))

        lifecycleScope.launch {
            sessionRepository.fetchDeviceConfig(token)
        }

        val app = application

        val notificationsEnabled = NotificationManagerCompat.from(app).areNotificationsEnabled()

        // The registration result is ignored because the callback is empty.
        CloseChannelController.getInstance(app).registerPushInfo(token, notificationsEnabled, { })
    }

    /**
     * Handle silent push data.
     */
    private suspend fun handleSilentPush(category: String, content: String?) {
        // A silent push without content is dropped before anything is logged.
        if (content == null) {
            return
        }

        Logger2.instance.log("SILENT_PUSH_RECEIVED: %s || %s", category, content)

        // Parsing runs on the IO dispatcher, and any parse failure gives null, so malformed JSON
        // is dropped silently.
        val livePassing = withContext(Dispatchers.IO) {
            runCatching { jsonParser.fromJson(content, LivePassing::class.java) }.getOrNull()
        }

        if (livePassing != null) {
            updateLivePassing(livePassing)
        }

    }

    /**
     * Handle and display standard push data
     */
    private suspend fun displayNotification(remoteMessage: RemoteMessage) {
        // A missing or unparsable participant becomes null, and the participant categories then
        // show nothing.
        val participant = runCatching {
            remoteMessage.data["participant"]?.let { jsonParser.fromJson(it, Participant::class.java) }
        }.getOrNull()
        // A null result means the message deliberately produces no notification.
        val notification = buildNotificationForCategory(remoteMessage, participant) ?: return
        // A random id in [0, Int.MAX_VALUE) lets repeated messages usually stack rather than
        // replace one another.
        val notificationId = Random.nextInt(Int.MAX_VALUE)

        NotificationManagerCompat.from(this).notify(notificationId, notification)
    }

    /**
     * Build Android notification for the category of the message.
     */
    private suspend fun buildNotificationForCategory(remoteMessage: RemoteMessage, participant: Participant?): Notification? {
        val data = remoteMessage.data
        val category = data["category"]
        // A missing or non-numeric event_id gives null, which makes createContentIntent return
        // null, so the notification has no tap action.
        val eventId = data["event_id"]?.toLongOrNull()
        // A missing or non-numeric id becomes -1; for example, "abc" gives -1.
        val remoteId = data["notification_id"]?.toIntOrNull() ?: -1

        // A null or unknown category falls through to the fallback after this block, while
        // "new_passing" shows nothing.
        when (category) {
            "official_results" -> return createNotification("general", remoteMessage.notification, createContentIntent(remoteId, eventId, ConfirmAction.instance))
            "article" -> return data["article_id"]?.toLongOrNull()?.let { articleId ->
                val articleIntent = createContentIntent(remoteId, eventId, ArticleAction(articleId))
                // An article without a numeric article_id makes the whole branch null, so no
                // notification is shown.
                createNotification("general", remoteMessage.notification, articleIntent)
            }
            "general" -> {
                val message = remoteMessage.notification
                return createNotification("general", message, createContentIntent(remoteId, eventId, null))
            }
            "participant_finished" -> {
                if (participant == null) return null
                // The participant is saved even when the event lookup below fails and the
                // notification ends up with no tap action.
                participantsRepository.saveParticipant(participant)
                return createNotification(
                    channelId = "live_tracking",
                    remoteMessage.notification,
                    createContentIntent(remoteId, eventId, ParticipantDetail(participant.participantId))
                )
            }
            "participant_passed" -> {
                // The passed and started categories open live tracking with the race id, while
                // finished opens the participant's detail view.
                if (participant == null) return null
                participantsRepository.saveParticipant(participant)
                return createNotification(
                    channelId = "live_tracking",
                    remoteMessage.notification,
                    createContentIntent(remoteId, eventId, LiveTrackingAction(participant.participantId, participant.raceId))
                )
            }
            "participant_started" -> {
                if (participant == null) return null
                participantsRepository.saveParticipant(participant)
                return createNotification(
                    channelId = "live_tracking",
                    remoteMessage.notification,
                    createContentIntent(remoteId, eventId, LiveTrackingAction(participant.participantId, participant.raceId))
                )
            }
            "new_passing" -> return null
        }

        val message = remoteMessage.notification
        // The fallback opens MainActivity with no extras and does not depend on any event lookup.
        val mainIntent = PendingIntent.getActivity(this, DEFAULT_INT, Intent(this, MainActivity::class.java), PendingIntent.FLAG_IMMUTABLE)
        return createNotification(
            channelId = "general",
            message,
            mainIntent
        )
    }

    /**
     * Create notification from a given message and PendingIntent.
     */
    private fun createNotification(channelId: String, message: RemoteMessage.Notification?, clickAction: PendingIntent?): Notification {
        val builder = NotificationCompat.Builder(this, channelId)
        builder.setSmallIcon(R.drawable.push_logo)
        builder.color = ContextCompat.getColor(this, R.color.notification_color)
        // A null message gives a notification with no title or text.
        builder.setContentTitle(message?.title)
        builder.setContentText(message?.body)
        builder.setAutoCancel(true)
        builder.priority = NotificationCompat.PRIORITY_DEFAULT
        // Without a click action, tapping does nothing, although auto-cancel still dismisses the
        // notification.
        if (clickAction != null) {
            builder.setContentIntent(clickAction)
        }
        return builder.build()
    }

    /**
     * Create Notification PendingIntent for a given action.
     */
    suspend fun createContentIntent(notificationId: Int, eventId: Long?, action: NotificationAction?): PendingIntent? {
        // Returns null when there is no event id or when neither repository source has the event.
        if (eventId == null) return null
        val event = fetchEvent(eventId)

        return if (event != null) {
            val intent = Intent(this, MainActivity::class.java).apply {
                // Both ids are passed as strings, not numbers.
                putExtra("event_id", event.id.toString())
                putExtra("notification_id", notificationId.toString())
                putExtra("extra_notification_action", action)
                flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            // A separate request code for each content intent gives it its own PendingIntent slot,
            // so earlier notifications still on screen keep their own extras.
            PendingIntent.getActivity(this, Random.nextInt(Int.MAX_VALUE), intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        } else {
            null
        }
    }

    /**
     * Fetch event
     */
    suspend fun fetchEvent(eventId: Long): Event? {
        val resource = eventRepository.loadEvent(eventId)
        // A successful load can still carry null data, which takes the same fallback as an error.
        val result = when (resource.status) {
            Status.SUCCESS -> resource.data
            Status.ERROR -> null
        }

        // Falls back to getEvent when loadEvent failed or returned no data.
        return result ?: eventRepository.getEvent(eventId)
    }

    suspend fun updateLivePassing(livePassing: LivePassing) {
        // The raw passing is stored first, then the participant is saved with its last passing
        // updated from it.
        livePassingDao.insert(livePassing)

        // The copy keeps every other participant field and replaces only last_passing with this
        // passing's speed, timestamp and duration.
        val participant = livePassing.participant.copy(
            last_passing = LastPassing(
                speed = livePassing.speed,
                timestamp = livePassing.timestamp,
                duration = livePassing.duration,
            ),
        )

        participantsRepository.saveParticipant(participant)
    }

}
