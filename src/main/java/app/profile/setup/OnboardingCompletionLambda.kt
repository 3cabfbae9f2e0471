package app.profile.setup

import app.resource.dataOrNull
import nu.veldezo.event_core.data.model.OnboardingPart
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupViewModel

suspend fun completeOnboarding(viewModel: ProfileSetupViewModel, onProfileLoaded: (Profile) -> Unit) {
    viewModel.loadProfile()

    // LinkedHashMap keeps key insertion order when the settings are serialized.
    val eventSettings = LinkedHashMap<String, Any>()
    // Marks onboarding as finished up to OnboardingPart.Second under event_settings.
    eventSettings["onboarded"] = OnboardingPart.Second
    val profile = viewModel.profileRepository.saveEventSettings(
        mapOf(Pair("event_settings", eventSettings))
    ).dataOrNull() as Profile?
    if (profile != null) {
        onProfileLoaded(profile)
    }

    viewModel.finishSetup()
}
