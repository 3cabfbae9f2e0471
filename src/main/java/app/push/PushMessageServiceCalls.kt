/*
 * Extension helpers for the push service: views of two repositories it holds under other names, a
 * request for the current event's unread flag, and parsing of a participant from push data.
 * Neither helper throws on failure: the request runs through safeRequest and the parsing through
 * runCatching.
 */
package app.push

import app.icons.DrawableIcons
import app.network2.Resource
import app.repository.NotificationRepository
import app.repository.PushTokenRepository
import app.telemetry.ViewVisibility
import nu.veldezo.event_core.data.model.NotificationsUnread
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.feature.push.PushMessageService
import nu.veldezo.event_core.feature.push.fromJson

/** The repository of the event's notifications that the service was given. */
val PushMessageService.notificationsRepository: NotificationRepository
    get() = messageRepository

/** The repository that registers the push token with the server. */
val PushMessageService.pushTokenRepository: PushTokenRepository
    get() = sessionRepository

/** Reads whether the current event has unread notifications; a failed request gives an error resource. */
suspend fun NotificationRepository.waitUnread(): Resource<NotificationsUnread> =
    ViewVisibility.safeRequest { notificationApi.getNotificationsUnread(DrawableIcons.currentEventId()) }

/**
 * The participant carried in the push data, or null when there is none or it does not parse.
 */
fun parseParticipantPushMessage(data: Map<String, String>, pushService: PushMessageService): Participant? =
    runCatching {
        // Only the "participant" key is read. A missing key and a parse exception both end as
        // null, so callers cannot tell them apart.
        data["participant"]?.let { pushService.jsonParser.fromJson(it, Participant::class.java) }
    }.getOrNull()
