/*
 * Defers fetching the unread notification count for the current event.
 */
package app.repository

import app.event.DrawableIcons
fun NotificationRepository.fetchUnreadCount() = suspend { notificationApi.getNotificationsUnread(DrawableIcons.currentEventId()) }
