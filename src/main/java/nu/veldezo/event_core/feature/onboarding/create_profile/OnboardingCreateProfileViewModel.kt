package nu.veldezo.event_core.feature.onboarding.create_profile

import androidx.lifecycle.asFlow
import app.register.coroutines.RegisterViewModel
import kotlinx.coroutines.flow.first
import app.repository.SettingsRepository as OnboardingRepository

/**
 * Only the shared RegisterViewModel behaviour is used; the repository is only held.
 */
class OnboardingCreateProfileViewModel(
    val settingsRepository: OnboardingRepository,
) : RegisterViewModel() {

    /**
     * Suspends until no other operation of this view model runs, then starts this one; end it
     * with [finish].
     */
    suspend fun awaitReady() {
        operationRunning.asFlow().first { running -> running != true }
        startOperation()
    }

    /** Ends the operation begun with [awaitReady]. */
    fun finish() {
        finishOperation()
    }
}
