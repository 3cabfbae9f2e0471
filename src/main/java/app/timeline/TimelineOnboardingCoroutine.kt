package app.timeline

import nu.veldezo.event_core.data.model.OnboardingPart
import nu.veldezo.event_core.feature.timeline.TimelineViewModel

/**
 * Picks the onboarding part after the current one, falling back to the anonymous settings
 * when the profile has no event settings.
 */
class TimelineOnboardingCoroutine(
    private val viewModel: TimelineViewModel,
    private val onComplete: ()->Unit,
    private val onNextPart: (OnboardingPart)->Unit
) {
    suspend fun run() {
        val profile = viewModel.profileRepository.fetchProfile()
        // The profile's own settings win, and anonymous settings count only when the profile or
        // its settings are null.
        val eventSettings = profile
            ?.eventSettings
            ?: (viewModel.settingsRepository.getAnonymousSettings()?.settings)
        val currentPart = eventSettings
            ?.onboardingPart
            ?: OnboardingPart.None
        val nextPart = currentPart.getNextPart(profile)
        // A null next part means onboarding is finished, so completion runs instead of the next
        // part.
        if (nextPart == null) {
            onComplete()
        } else {
            onNextPart(nextPart)
        }
    }
}
