/*
 * Decides from the stored profile whether the privacy dialog must be shown before setup can go on.
 */
package app.profile.setup

import nu.veldezo.event_core.feature.profile.setup.ProfileSetupPrivacyViewModel

class ProfileSetupPrivacyCheckCoroutine(private val viewModel: ProfileSetupPrivacyViewModel,
                                        private val shouldShowDialog: () -> Unit,
                                        private val proceed: () -> Unit) {
    suspend operator fun invoke (){
        // A missing profile and an unset isPrivate both give null here, so either case shows the
        // dialog; only a set value calls proceed.
        if (viewModel.profileRepository.getProfile().value?.isPrivate == null)
            shouldShowDialog()
        else
            proceed()
    }
}
