/*
 * Saves the general updates flag while loading is shown, by one of two routes chosen by whether
 * unique_identifier is stored. Without it, the flag is nested under event_settings and sent
 * through the profile repository, but only if a token parses from the default preferences. With
 * it, the flag is sent flat through settingsRepository.syncFromNative.
 */
package app.settings

import app.telemetry.ViewUtils as AppPreferences
import kotlinx.coroutines.delay
import nu.veldezo.event_core.feature.settings.SettingsViewModel
import nu.veldezo.sportid.data.model.AuthToken

suspend fun SettingsViewModel.syncGeneralUpdatesJob(generalUpdates: Boolean) {
    // Notify loading state
    showLoading()
    // Check unique identifier pref
    if (AppPreferences.shouldBackupPreferences.getString("unique_identifier", null) == null) {
        // Get from shared prefs
        val authToken = AppPreferences.defaultPreferences
            .getString("token", null)
            ?.let { AppPreferences.moshi.adapter(AuthToken::class.java).nonNull().fromJson(it) }
        // With no stored token, nothing is sent and onEventUpdated is not called.
        if (authToken != null) {
            val res = profileRepository.saveEventSettings(
                mapOf(
                    "event_settings" to mapOf(
                        "general_updates" to generalUpdates,
                    ),
                ),
            )
            onEventUpdated(res)
        }
    } else {
        val res = settingsRepository.syncFromNative(
            mapOf(
                "general_updates" to generalUpdates,
            ),
        )
        onEventUpdated(res)
    }
    delay(200)
    // Notify not loading state
    hideLoading()
}
