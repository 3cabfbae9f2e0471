/*
 * Wraps a wait on the main activity's view model in showLoading and hideLoading.
 */
package app.settings

import app.util.ListUtils
import nu.veldezo.event_core.feature.main.MainActivity
import nu.veldezo.event_core.feature.settings.SettingsViewModel

suspend fun SettingsViewModel.loadSettingsJob() {
    // Notify loading state
    showLoading()
    // Skipped when no activity is held; an activity that is not a MainActivity makes the cast
    // throw.
    ListUtils.activity?.let { (it as MainActivity).viewModel.awaitReady(false) }
    // Notify not loading state
    hideLoading()
}
