/*
 * Changes the password. It validates the input, sends the current and new passwords through
 * ChangePasswordContinuation, and passes true to mutableNewsletterError only when dataOrNull
 * yields a value. It then calls finishRegistration.
 */
package app.auth

import app.telemetry.ViewVisibility
import com.bumptech.glide.e_2
import data.auth.ChangePasswordContinuation
import kotlinx.coroutines.CoroutineScope

class UserSuspendLambda(private val viewModel: RegistrationViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.validateInput()

        val repository = viewModel.repository
        val response = e_2.n0(ChangePasswordContinuation(repository, viewModel.getCurrentPassword(), viewModel.getNewPassword(), null))

        when (ViewVisibility.dataOrNull<Any>(response)) {
            null -> {}
            else -> viewModel.mutableNewsletterError.l(true)
        }

        viewModel.finishRegistration()
    }
}
