/*
 * Fetches one widget by id for the selected event and hands the result to
 * shortcutsDao.anonymousShortcuts.
 */
package app.repository

import app.icons.DrawableIcons

suspend fun ShortcutRepository.shortcutSync(shortcutId: Long) =
    shortcutApi.getWidget(shortcutId = shortcutId, eventId = DrawableIcons.selectedEventId()).also { shortcut ->
        shortcutsDao.anonymousShortcuts(shortcut)
    }
