/*
 * Runs the password change for the registration view model. It validates the input, sends a change
 * request built from the current and the new password, posts the outcome to the complete or the
 * error event, and then always finishes the registration.
 */
package app.auth

import app.auth.state.LoginFailed
import app.auth.state.LoginSuccess
import com.bumptech.glide.e_2
import data.auth.ChangePasswordContinuation
import kotlinx.coroutines.CoroutineScope
import nu.veldezo.shared.data.network.Status

class ChangePasswordSuspendLambda(private val viewModel: RegistrationViewModel) : suspend (CoroutineScope) -> Unit {
    /** The form the view model calls; the continuation it passes is not needed. */
    constructor(viewModel: RegistrationViewModel, continuation: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        // Validation comes first; an exception thrown here ends the lambda before any request is
        // built.
        viewModel.validateInput()

        val response = e_2.n0(
            ChangePasswordContinuation(viewModel.repository, viewModel.getCurrentPassword(), viewModel.getNewPassword(), null)
        )

        // The saved user is refreshed by the repository; the screen only needs to know the outcome.
        when (response.status) {
            Status.SUCCESS -> viewModel.mutableLoginCompleteEvent.l(LoginSuccess)
            // A status other than SUCCESS or ERROR posts no event, yet finishRegistration below
            // still runs.
            Status.ERROR -> viewModel.mutableLoginErrorEvent.l(LoginFailed(response.error))
        }

        viewModel.finishRegistration()
    }
}
