package app.settings

import kotlinx.coroutines.delay
import nu.veldezo.event_core.feature.settings.SettingsViewModel

suspend fun SettingsViewModel.saveFlagJob(flag: Boolean) {
    // Notify loading state
    showLoading()
    // The result goes through the same update path as the other settings.
    val res = profileRepository.setNewsletterSubscription(flag)
    onEventUpdated(res)
    delay(200)
    // Notify not loading state
    hideLoading()
}
