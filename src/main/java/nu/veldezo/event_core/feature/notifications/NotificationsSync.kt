/*
 * Keeps a per-event notification list as JSON in the notifications_cache table and reads it back
 * through Room. notificationsSync walks the server's pages, replacing the cached list on the first
 * page and appending later ones. observeNotifications turns the table into LiveData that reruns
 * its query whenever the table changes, and loadCachedNotifications reads it once on the IO
 * dispatcher. Every read parses the single notifications column with the same Moshi list adapter.
 */
package nu.veldezo.event_core.feature.notifications

import androidx.lifecycle.LiveData
import androidx.room.RoomSQLiteQuery
import app.data.dao.SettingsDaoImpl
import app.event.DrawableIcons
import app.event.list.NotificationsCache
import app.preferences.AppPreferences
import app.repository.NotificationRepository
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nu.veldezo.event_core.data.model.Notification
import nu.veldezo.shared.data.model.Pagination

/**
 * Builds the List<Notification> adapter on each call from the shared AppPreferences Moshi
 * instance.
 */
private fun notificationListAdapter(): JsonAdapter<List<Notification>> =
    AppPreferences.moshi.adapter(Types.newParameterizedType(List::class.java, Notification::class.java))

/**
 * The cached notifications of the selected event, read again whenever notifications_cache changes.
 * An event without a cached row gives an empty list.
 */
fun NotificationRepository.observeNotifications(): LiveData<List<Notification>> {
    val dao = notificationsCacheDao as SettingsDaoImpl
    val database = dao.database
    val query = RoomSQLiteQuery.acquire("SELECT notifications FROM notifications_cache WHERE eventId = ?", 1)
    // The event id is bound once, when this is called, so the LiveData keeps reading that event
    // even after another one is selected.
    query.bindLong(1, DrawableIcons.getEventId())
    // false: the query is not run inside a transaction.
    return database.invalidationTracker.createLiveData(arrayOf("notifications_cache"), false) {
        database.query(query, null).use { cursor ->
            val json = if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getString(0) else null
            json?.let { notificationListAdapter().fromJson(it) } ?: emptyList()
        }
    }
}

/**
 * Loads the page after [pagination] (the first page when it is null) and stores it in the cache:
 * the first page replaces the cached list, later pages are appended to it. Returns the pagination
 * of the loaded page, to be passed to the next call; at the last page nothing is loaded and the
 * given pagination comes back.
 */
suspend fun NotificationRepository.notificationsSync(pagination: Pagination?): Pagination? {
    val eventId = DrawableIcons.getEventId()
    val page = if (pagination == null) {
        notificationApi.getNotifications(eventId)
    } else {
        // Without a next link the last page was already loaded, so nothing is fetched and the
        // cache is left as it is.
        val next = pagination.links.next ?: return pagination
        notificationApi.getNotificationsPage(next)
    }
    // Example: with 20 notifications cached, a second page of 20 saves 40; a first page of 20
    // saves just those 20 and drops the cached ones.
    val cached = if (pagination == null) emptyList() else withContext(Dispatchers.IO) { readCachedNotifications(eventId) }
    notificationsCacheDao.save(NotificationsCache(eventId, cached + page.items))
    return page.pagination
}

/** The notifications cached for the selected event, read once off the main thread. */
suspend fun NotificationRepository.loadCachedNotifications(): List<Notification> =
    withContext(Dispatchers.IO) { readCachedNotifications(DrawableIcons.getEventId()) }

/** The notifications cached for [eventId], read once. */
private fun NotificationRepository.readCachedNotifications(eventId: Long): List<Notification> {
    val database = (notificationsCacheDao as SettingsDaoImpl).database
    val query = RoomSQLiteQuery.acquire("SELECT notifications FROM notifications_cache WHERE eventId = ?", 1)
    query.bindLong(1, eventId)
    try {
        return database.query(query, null).use { cursor ->
            val json = if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getString(0) else null
            json?.let { notificationListAdapter().fromJson(it) } ?: emptyList()
        }
    } finally {
        // Released in finally so the pooled query goes back to Room even when the read or the
        // parsing throws.
        query.release()
    }
}
