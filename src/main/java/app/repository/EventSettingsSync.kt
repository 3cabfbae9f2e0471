/*
 * Patches the selected event's settings with the given map, then caches the settings the server
 * returns under that event's id.
 */
package app.repository

import app.event.list.AnonymousSettings
import app.icons.DrawableIcons

suspend fun SettingsRepository.eventSettingsSync(settingsMap: Map<String, Any?>) =
    settingsApi.patchSettings(body = settingsMap, eventId = DrawableIcons.selectedEventId()).also { settings ->
        anonymousSettingsDao.saveEventSettings(AnonymousSettings(DrawableIcons.selectedEventId(), settings))
    }
