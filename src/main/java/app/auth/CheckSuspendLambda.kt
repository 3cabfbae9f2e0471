/*
 * Resends verification for the form's email after validateInput has run. When the response yields
 * data, it passes true to mutableTermsErrorMessage; a null result changes nothing.
 * finishRegistration is then called in both cases.
 */
package app.auth

import app.telemetry.ViewVisibility
import com.bumptech.glide.e_2
import data.auth.VerificationResendContinuation
import kotlinx.coroutines.CoroutineScope

class CheckSuspendLambda(private val viewModel: RegistrationViewModel) : suspend (CoroutineScope) -> Unit {
    /** The form the view model calls; the continuation it passes is not needed. */
    constructor(viewModel: RegistrationViewModel, continuation: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.validateInput()

        val repository = viewModel.repository
        val response = e_2.n0(VerificationResendContinuation(repository, viewModel.getEmail(), null))

        when (ViewVisibility.dataOrNull<Any>(response)) {
            null -> {}
            else -> viewModel.mutableTermsErrorMessage.l(true)
        }

        viewModel.finishRegistration()
    }
}
