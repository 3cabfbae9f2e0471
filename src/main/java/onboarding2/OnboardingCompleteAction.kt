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

/**
 * The onboarding completion started from the create-profile page, launched in the view model's
 * scope; [onComplete] runs once the settings sync returned data.
 */
class OnboardingCompleteAction(
    private val viewModel: OnboardingCreateProfileViewModel,
    private val onComplete: () -> Any?,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        viewModel.completeOnboarding { onComplete() }
    }
}
