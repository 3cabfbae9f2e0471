/*
 * Records onboarding as OnboardingPart.Second through the view model's profile repository and then
 * closes profile setup. The profile is loaded first and the event settings are saved. If the save
 * returns a Profile, the callback receives it, and finishSetup runs after that.
 */
package app.profile.setup

import app.resource.dataOrNull
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import nu.veldezo.event_core.data.model.OnboardingPart
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupViewModel

suspend fun completeOnboarding(viewModel: ProfileSetupViewModel, onProfileLoaded: (Profile) -> Unit) {
    viewModel.loadProfile()

    // The settings are sent as event_settings holding only the onboarded entry.
    val eventSettings = LinkedHashMap<String, Any>()
    eventSettings["onboarded"] = OnboardingPart.Second
    val profile = viewModel.profileRepository.saveEventSettings(
        mapOf(Pair("event_settings", eventSettings))
    ).dataOrNull() as Profile?
    if (profile != null) {
        // When the save yields no data, the callback is skipped but setup still finishes.
        onProfileLoaded(profile)
    }

    viewModel.finishSetup()
}

/**
 * [completeOnboarding] in the launch form the Java callers use: a coroutine block that hands the
 * saved profile to [onProfileLoaded].
 */
class OnboardingCompletionLambda(
    private val viewModel: ProfileSetupViewModel,
    private val onProfileLoaded: (Profile) -> Unit,
    completion: Continuation<*>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    /**
     * Starts the block on the caller's thread without a dispatcher. It returns COROUTINE_SUSPENDED
     * if the block suspends, and otherwise its result.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { completeOnboarding(viewModel, onProfileLoaded) }.startCoroutineUninterceptedOrReturn(continuation)
}
