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
