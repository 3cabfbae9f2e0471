package app.timeline

import nu.veldezo.event_core.data.model.OnboardingPart
import nu.veldezo.event_core.feature.main.MainViewModel

/**
 * Passes the given onboarding part to the main view model.
 */
class OnboardingPartSetterFunction(
    private val mainViewModel: MainViewModel
) : (OnboardingPart) -> Unit {
    override fun invoke(part: OnboardingPart) {
        // Every call forwards the part unchanged, duplicates included.
        mainViewModel.onboardingPart.value = part
    }
}
