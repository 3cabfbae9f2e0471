/*
 * Fetches the selected event's widgets and caches them along with the timestamp the caller
 * supplies.
 */
package app.repository

import app.event.list.ListShortcutsCache
import app.icons.DrawableIcons

suspend fun ShortcutRepository.listSync(timestamp: Long) =
    shortcutApi.getEventWidgets(DrawableIcons.selectedEventId()).also { shortcuts ->
        listShortcutsCacheDao.save(ListShortcutsCache(timestamp, shortcuts))
    }
