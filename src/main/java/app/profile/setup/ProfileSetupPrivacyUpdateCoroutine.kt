/*
 * Saves the profile as not private while the view model shows loading, and reports success through
 * updated.
 */
package app.profile.setup

import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupPrivacyViewModel
import util.safe

class ProfileSetupPrivacyUpdateCoroutine(private val viewModel: ProfileSetupPrivacyViewModel,
                                               private val updated: () -> Unit) {


    suspend operator fun invoke (){
        viewModel.startLoading()
        // updated runs only when safe<Profile>() returns a non-null result; stopLoading follows in
        // both cases.
        if (viewModel.profileRepository.updateProfile(mapOf("is_private" to false)).safe<Profile>() != null) {
            updated()
        }
        viewModel.stopLoading()
    }
}
