package nu.veldezo.event_core.feature.profile.setup

import androidx.lifecycle.SavedStateHandle
import app.register.coroutines.RegisterViewModel
import app.repository.ProfileRepository
/**
 * Fragment-scoped view model, created through viewModels() in the privacy page.
 */
class ProfileSetupPrivacyViewModel(
    handle: SavedStateHandle,
    val profileRepository: ProfileRepository
) : RegisterViewModel()
