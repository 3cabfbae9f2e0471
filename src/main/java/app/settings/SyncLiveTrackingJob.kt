/*
 * Follows the same flow as the general updates job, but for live_tracking_updates. The profile
 * route nests the flag under event_settings and runs only when the stored token parses; otherwise
 * the native settings route sends it flat.
 */
package app.settings

import app.telemetry.ViewUtils as AppPreferences
import kotlinx.coroutines.delay
import nu.veldezo.event_core.feature.settings.SettingsViewModel
import nu.veldezo.sportid.data.model.AuthToken

suspend fun SettingsViewModel.syncLiveTrackingJob(liveTrackingUpdates: Boolean) {
    showLoading()
    if (AppPreferences.shouldBackupPreferences.getString("unique_identifier", null) == null) {
        val authToken = AppPreferences.defaultPreferences.getString("token", null)
            ?.let { AppPreferences.moshi.adapter(AuthToken::class.java).nonNull().fromJson(it) }
        if (authToken != null) {
            val res = profileRepository.saveEventSettings(
                mapOf(
                    "event_settings" to mapOf(
                        "live_tracking_updates" to liveTrackingUpdates,
                    ),
                ),
            )
            onEventUpdated(res)
        }
    } else {
        val res = settingsRepository.syncFromNative(
            mapOf(
                "live_tracking_updates" to liveTrackingUpdates,
            ),
        )
        onEventUpdated(res)
    }
    // The 200 ms pause runs on both routes, even when nothing was sent, before loading is hidden.
    delay(200)
    hideLoading()
}
