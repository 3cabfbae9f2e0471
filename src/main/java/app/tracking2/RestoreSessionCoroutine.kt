/*
 * Re-syncs the user profile only when a stored auth token can be read back.
 */
package app.tracking2

import app.telemetry.ViewUtils
import app.telemetry.ViewVisibility
import nu.veldezo.event_core.feature.tracking.TrackingViewModel
import nu.veldezo.sportid.data.model.AuthToken

suspend fun restoreSessionCoroutine(viewModel: TrackingViewModel) {
    // A missing preference, or stored JSON null read through the nullSafe Moshi adapter, yields
    // null and so skips the sync.
    val authToken = ViewUtils.defaultPreferences.getString("token", null)
        ?.let { token ->
            ViewUtils.moshi.adapter(AuthToken::class.java).nullSafe().fromJson(token)
        }

    if (authToken != null) {
        viewModel.profileRepository.syncProfile().let {
            ViewVisibility.handleResource(it)
        }
    }
}
