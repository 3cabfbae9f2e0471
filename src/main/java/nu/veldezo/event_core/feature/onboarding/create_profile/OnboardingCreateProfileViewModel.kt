package nu.veldezo.event_core.feature.onboarding.create_profile

import app.register.coroutines.RegisterViewModel
import app.repository.SettingsRepository as OnboardingRepository

/**
 * Only the shared RegisterViewModel behaviour is used; the repository is only held.
 */
class OnboardingCreateProfileViewModel(
    val settingsRepository: OnboardingRepository,
) : RegisterViewModel()
