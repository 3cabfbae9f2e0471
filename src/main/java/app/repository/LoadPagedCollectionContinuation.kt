package app.repository

import app.event.DrawableIcons
import app.event.list.NotificationsCache

/**
 * Загрузка уведомлений с сервера и их запись в кеш.
 */
fun NotificationRepository.loadNotifications() = suspend {
    // Event id is read twice; the cache key matches the request only if it stays unchanged
    // meanwhile.
    val newData = notificationApi.getNotifications(DrawableIcons.currentEventId())
    // Cache stores only the items, keyed by event; the full response is still returned.
    notificationsCacheDao.save(NotificationsCache(DrawableIcons.currentEventId(), newData.items))
    newData
}

/** Loads the first page of notifications and caches its items (see [loadNotifications]). */
suspend fun NotificationRepository.loadPagedCollectionContinuation() = loadNotifications().invoke()
