/*
 * Connects the shortcut repository to the UI. The selected event's shortcut list and single
 * shortcuts are observed from Room as LiveData. The refresh calls fetch from the server and store
 * the result, which makes those observers emit again. Refresh failures are dropped, so observers
 * keep the last stored value.
 */
package app.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.room.CoroutinesRoom
import app.data.dao.LastPassingDao
import app.event.list.ListShortcutsCache
import app.icons.DrawableIcons
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow
import nu.veldezo.event_core.data.model.Shortcut

/**
 * The cached shortcut list of the selected event, re-emitted whenever list_shortcuts_cache changes.
 */
@Suppress("UNCHECKED_CAST")
fun ShortcutRepository.observeShortcuts(): LiveData<ListShortcutsCache?> =
    (ShortcutRepository.observeShortcuts(this) as Flow<ListShortcutsCache?>).asLiveData()

/**
 * Fetches the shortcut list of the selected event and stores it under that event's id; a failed
 * request leaves the stored list as it is.
 */
suspend fun ShortcutRepository.refreshShortcuts() {
    // The event id is taken when the refresh starts. runCatching turns any thrown error into a
    // failure result, and nothing reads that result.
    runCatching { listSync(DrawableIcons.selectedEventId()) }
}

/**
 * Fetches one shortcut and stores it in the shortcuts table; a failed request leaves the stored
 * shortcut as it is.
 */
suspend fun ShortcutRepository.refreshShortcut(shortcutId: Long) {
    runCatching { shortcutSync(shortcutId) }
}

/**
 * The stored shortcut with this id (null until it is fetched), re-read whenever the shortcuts table changes.
 */
fun ShortcutRepository.shortcut(shortcutId: Long): LiveData<Shortcut?> {
    // Casts the shortcuts DAO to reach its Room database. A DAO of another type throws
    // ClassCastException here.
    val database = (shortcutsDao as LastPassingDao).database
    // Room runs the query again on every change to the shortcuts table and emits the fresh row;
    // the query runs outside a transaction.
    return CoroutinesRoom.createFlow(database, false, arrayOf("shortcuts"), Callable {
        // use closes the cursor. When no row is found the result is null, so the LiveData holds
        // null until the shortcut is stored.
        database.query("SELECT * FROM shortcuts WHERE id = ? LIMIT 1", arrayOf<Any?>(shortcutId)).use { cursor ->
            if (!cursor.moveToFirst()) return@use null
            // Reads a text column and gives null for SQL NULL; getColumnIndexOrThrow throws when
            // the column is absent. Below, name and subtitle fall back to empty text, while the
            // other columns stay null.
            fun text(column: String) = cursor.getColumnIndexOrThrow(column).let { if (cursor.isNull(it)) null else cursor.getString(it) }
            Shortcut(
                id = cursor.getLong(cursor.getColumnIndexOrThrow("id")),
                name = text("name").orEmpty(),
                subtitle = text("subtitle").orEmpty(),
                description = text("description"),
                btnUrl = text("btn_url"),
                btnText = text("btn_text"),
            )
        }
    }).asLiveData()
}
