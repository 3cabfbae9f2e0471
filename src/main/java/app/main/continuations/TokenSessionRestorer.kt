/*
 * Syncs the profile only when an auth token is present.
 */
package app.main.continuations

import app.preferences.AppPreferences
import app.telemetry.ViewUtils
import util.orNull
import nu.veldezo.event_core.feature.main.MainViewModel

class TokenSessionRestorer(
    private val viewModel: MainViewModel
) {
    suspend operator fun invoke() {
        if (ViewUtils.getAuthToken() == null) return
        // The value from orNull is discarded, failure included.
        viewModel.profileRepository.syncProfile().orNull()
    }
}
