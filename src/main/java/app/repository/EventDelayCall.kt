/*
 * Calls markNotificationRead with the given delay value and the selected event's id.
 */
package app.repository

import app.icons.DrawableIcons

suspend fun NotificationRepository.eventDelayCall(delayMillis: Long) =
    notificationApi.markNotificationRead(delayMillis, DrawableIcons.selectedEventId())
