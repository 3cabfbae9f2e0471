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
) : RegisterViewModel() {

    /** Marks the privacy update as running. */
    fun startLoading() {
        startOperation()
    }

    /** Marks the privacy update as done, whether or not it succeeded. */
    fun stopLoading() {
        finishOperation()
    }
}
