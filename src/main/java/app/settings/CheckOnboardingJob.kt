package app.settings

import app.resource.dataOrNull
import app.icons.DrawableIcons
import app.profile.ProfileLoaded
import app.profile.ProfileRefreshed
import app.profile.ProfileUiState
import nu.veldezo.event_core.data.model.OnboardingPart
import nu.veldezo.event_core.feature.settings.SettingsViewModel

suspend fun SettingsViewModel.checkOnboardingJob(onDone: (() -> Unit)?) {
    // Notify loading state
    showLoading()
    // Refresh user
    val state: ProfileUiState? = dataOrNull(profileRepository.syncProfile())
    // On a failed sync nothing is posted and onDone isn't called, but loading is still hidden.
    if (state != null) {
        // When icons are disabled, a loaded profile clears the onboarding part and a refreshed one
        // forces Second.
        val part = if (DrawableIcons.isEnabled()) {
            (state.profile.eventSettings?.onboardingPart ?: OnboardingPart.None)
                .getNextPart(state.profile)
        } else when (state) {
            is ProfileLoaded -> null
            is ProfileRefreshed -> OnboardingPart.Second
        }
        messages.value = part
        if (onDone != null) onDone()
    }
    // Notify not loading state
    hideLoading()
}

/**
 * [checkOnboardingJob] as a coroutine block for the settings screen's compiled callers, which
 * launch it in the view model's scope; [onDone] runs once the onboarding state is posted.
 */
class CheckOnboardingJob(
    private val viewModel: SettingsViewModel,
    private val onDone: (() -> Any?)?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    /** The form the compiled callers use; the block keeps no continuation of its own. */
    constructor(
        viewModel: SettingsViewModel,
        onDone: (() -> Any?)?,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    ) : this(viewModel, onDone)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val done = onDone
        viewModel.checkOnboardingJob(if (done != null) ({ done() }) else null)
    }
}
