/*
 * Exposes the profile stream from the repository as shareSettings for the share-profile page.
 */
package nu.veldezo.event_core.feature.profile.setup

import androidx.lifecycle.SavedStateHandle
import base.BaseViewModel
import app.repository.ProfileRepository
class ProfileSetupShareProfileViewModel(
    handle: SavedStateHandle,
    profileRepository: ProfileRepository,
) : BaseViewModel() {

    /**
     * Taken once when the view model is built, so every observer of this model shares it.
     */
    val shareSettings = profileRepository.observeProfile()
}
