package app.repository

import app.event.DrawableIcons
import app.event.list.AnonymousSettings
import nu.veldezo.event_core.data.model.EventSettings

/**
 * Сохранение настроек события через API
 */
fun SettingsRepository.saveEventSettings(settings: EventSettings): suspend () -> EventSettings = {
    val saved = settingsApi.updateSettings(settings, DrawableIcons.currentEventId())
    anonymousSettingsDao.saveEventSettings(AnonymousSettings(DrawableIcons.currentEventId(), saved))
    saved
}
