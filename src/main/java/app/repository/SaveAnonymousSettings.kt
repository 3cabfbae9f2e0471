/*
 * Saves event settings locally for a signed-out user, keyed by the selected event.
 */
package app.repository

import app.event.list.AnonymousSettings
import app.icons.DrawableIcons
import nu.veldezo.event_core.data.model.EventSettings

/**
 * Stores the settings of the signed-out user for the selected event; nothing is sent to the server.
 */
suspend fun SettingsRepository.saveAnonymousSettings(settings: EventSettings) {
    // The selected event id is read when this runs, so the settings go to whichever event is
    // selected at that moment.
    anonymousSettingsDao.saveEventSettings(AnonymousSettings(DrawableIcons.selectedEventId(), settings))
}
