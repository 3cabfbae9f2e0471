/*
 * Patches the anonymous user's event settings on the server and caches the response locally. All
 * of it runs inside safeRequest, so any failure becomes an ERROR Resource.
 */
package app.settings

import app.event.DrawableIcons
import app.event.list.AnonymousSettings
import app.network2.Resource
import app.repository.SettingsRepository
import app.telemetry.ViewVisibility
import nu.veldezo.event_core.data.model.EventSettings

/**
 * Sends the changed settings [params] of a user without a profile (one known by the stored unique
 * identifier) for the current event, and keeps the settings the server returns as that event's
 * anonymous settings.
 */
suspend fun SettingsRepository.syncFromNative(params: Map<String, Any?>): Resource<EventSettings> =
    ViewVisibility.safeRequest {
        val eventId = DrawableIcons.getEventId()
        val settings = settingsApi.patchSettings(params, eventId)
        // Reached only after patchSettings has returned, so a failed request leaves the stored
        // anonymous settings as they were.
        anonymousSettingsDao.saveEventSettings(AnonymousSettings(eventId, settings))
        settings
    }
