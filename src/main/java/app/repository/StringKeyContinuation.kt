/*
 * Defers fetching a notifications page addressed by the given URL string.
 */
package app.repository

fun NotificationRepository.fetchNotificationsPage(url: String) = suspend { notificationApi.getNotificationsPage(url) }
