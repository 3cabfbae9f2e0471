/*
 * Returns a lambda, so nothing runs until the caller invokes it; if the profile fetch throws, the
 * stored identifier and settings stay untouched, because the wipe comes after it.
 */
package app.repository

import app.event.DrawableIcons
import app.profile.ProfileLoaded
import app.telemetry.ViewUtils as Preferences

/**
 * Загружает профиль, сбрасывает сохранённый идентификатор и настройки,
 * затем обновляет профиль.
 */
fun ProfileRepository.clearProfile(): suspend () -> ProfileLoaded = {
    val currentProfile = if (!DrawableIcons.isEventMode()) {
        // Outside event mode, the account-wide profile is fetched.
        profileApi.getProfile()
    } else {
        // In event mode, the event id is read when the lambda runs, not when it is built.
        profileApi.getEventProfile(DrawableIcons.currentEventId())
    }

    Preferences.shouldBackupPreferences.edit().remove("unique_identifier").apply()
    settingsDao.clear()

    updateProfile(currentProfile, true)

    ProfileLoaded(currentProfile)
}
