/*
 * Wraps the view model's password change as a suspend function that takes a CoroutineScope, so it
 * can be passed wherever a coroutine body is expected; invoke suspends until changePassword
 * returns.
 */
package editprofile

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import nu.veldezo.event_core.feature.settings.editprofile.SettingsEditProfileViewModel

/**
 * The password change launched by the save button once both fields passed their checks.
 * completion is the continuation a compiled suspend lambda is built with; callers pass null.
 */
class ChangePasswordTask(
    private val viewModel: SettingsEditProfileViewModel,
    private val completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.changePassword()
    }
}
