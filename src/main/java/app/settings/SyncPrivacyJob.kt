/*
 * Saves is_private through the profile repository with no token check, reports the result, and
 * pauses 200 ms before hiding loading.
 */
package app.settings

import kotlinx.coroutines.delay
import nu.veldezo.event_core.feature.settings.SettingsViewModel

suspend fun SettingsViewModel.syncPrivacyJob(isPrivate: Boolean) {
    // Notify loading state
    showLoading()
    val res = profileRepository.saveEventSettings(
        mapOf(
            "is_private" to isPrivate,
        ),
    )
    onEventUpdated(res)
    delay(200)
    // Notify not loading state
    hideLoading()
}
