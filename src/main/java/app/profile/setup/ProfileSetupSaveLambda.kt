package app.profile.setup

import app.resource.dataOrNull
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupViewModel

suspend fun saveProfileSetup(viewModel: ProfileSetupViewModel, optionOne: Boolean, optionTwo: Boolean, onComplete: () -> Unit) {
    viewModel.loadProfile()
    val result = viewModel.profileRepository.updateNotificationSettings(
        optionOne,
        optionTwo
    )
    // onComplete runs only when the update returned data; finishSetup runs either way, even after
    // a failed save.
    if (result.dataOrNull() != null) {
        onComplete.invoke()
    }
    viewModel.finishSetup()
}

/**
 * The save started from the notifications page's button, launched in the view model's scope with
 * both switch values; [onComplete] moves the setup on once the save returned data.
 */
class ProfileSetupSaveLambda(
    private val viewModel: ProfileSetupViewModel,
    private val optionOne: Boolean,
    private val optionTwo: Boolean,
    private val onComplete: () -> Any?,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        saveProfileSetup(viewModel, optionOne, optionTwo) { onComplete() }
    }
}
