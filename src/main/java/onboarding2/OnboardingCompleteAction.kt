package onboarding2

import nu.veldezo.event_core.data.model.OnboardingPart
import nu.veldezo.event_core.feature.onboarding.create_profile.OnboardingCreateProfileViewModel
import util.dataOrNull

internal suspend fun OnboardingCreateProfileViewModel.completeOnboarding(onComplete: () -> Unit) {
    // Waits until the view model is ready before syncing settings.
    awaitReady()

    settingsRepository
        .sync(mapOf("onboarded" to OnboardingPart.First))
        .dataOrNull()
        ?.let {
            // Runs only when the sync returned data; finish still runs either way.
            onComplete()
        }

    finish()
}
