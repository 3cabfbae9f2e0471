/*
 * Syncs the profile and then decides which onboarding step, if any, the view model should show.
 * The showProgress flag picks how the work is bracketed: either a visible loading flag is set and
 * cleared around it, or the signed-in check runs first and is cleared at the end. A sync with data
 * posts either a next part to mutableEvents or a single-event trigger, then calls onComplete. A
 * sync with no data posts nothing and skips onComplete.
 */
package app.profile

import app.config.hasNewOnboarding
import app.resource.dataOrNull
import util.trigger
import nu.veldezo.event_core.data.model.OnboardingPart
import nu.veldezo.event_core.feature.profile.ProfileViewModel

class ProfileOnboardingLoader(
    private val showProgress: Boolean,
    private val viewModel: ProfileViewModel,
    private val onComplete: () -> Unit
) {
    suspend fun load() {
        if (showProgress) viewModel.mutableLoading.value = true else viewModel.checkSignedIn()
        val repository = viewModel.profileRepository
        val result = repository.syncProfile()
        val syncData = dataOrNull(result)

        if (syncData != null) {

            if (hasNewOnboarding()) {
                val nextPart = (syncData.profile.eventSettings?.onboardingPart ?: OnboardingPart.None)
                    .getNextPart(syncData.profile)
                if (nextPart != null) {
                    viewModel.mutableEvents.value = nextPart
                } else {
                    viewModel.mutableSingleEvents.trigger()
                }

                onComplete.invoke()

            } else {
                // Under the older flow, ProfileLoaded yields no part and so falls to the trigger,
                // while ProfileRefreshed always moves to OnboardingPart.Second.
                val nextPart = when (syncData) {
                    is ProfileLoaded -> null
                    is ProfileRefreshed -> OnboardingPart.Second
                }
                if (nextPart != null) {
                    viewModel.mutableEvents.value = nextPart
                } else {
                    viewModel.mutableSingleEvents.trigger()
                }

                onComplete.invoke()
            }
        }
        if (showProgress) viewModel.mutableLoading.value = false else viewModel.clearSignedIn()
    }
}
