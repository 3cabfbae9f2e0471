/*
 * Logs in with the form's email and password, using the endpoint chosen by
 * ApiSettings.useAlternativeApi. It maps the response to LoginSuccess, LoginForbidden or
 * LoginFailed, passes that state to mutableCountryError, and then calls finishRegistration.
 */
package app.auth

import app.auth.state.LoginFailed
import app.auth.state.LoginForbidden
import app.auth.state.LoginSuccess
import auth.AuthTokenSaver
import app.settings.ApiSettings
import app.telemetry.ViewUtils
import app.telemetry.ViewVisibility
import com.bumptech.glide.e_2
import data.auth.AlternativeLoginContinuation
import data.auth.LoginContinuation
import kotlinx.coroutines.CoroutineScope
import nu.veldezo.shared.data.network.Status
import nu.veldezo.sportid.data.model.UserToken

class LoginSuspendLambda(private val viewModel: RegistrationViewModel) : suspend (CoroutineScope) -> Unit {
    /** The form the view model calls; the continuation it passes is not needed. */
    constructor(viewModel: RegistrationViewModel, continuation: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.validateInput()

        val repository = viewModel.repository
        val email = viewModel.getEmail()
        val password = viewModel.getPassword()
        val response = if ((repository.settings as ApiSettings).useAlternativeApi) {
            e_2.n0(AlternativeLoginContinuation(repository, email, password, null))
        } else {
            e_2.n0(LoginContinuation(repository, email, password, null))
        }

        when (response.status) {
            Status.SUCCESS -> {
                // The data is read as nullable, so a success without a token still stores a null
                // access token and still yields LoginSuccess.
                val userToken = response.data as UserToken?

                ViewVisibility.editPreferences(ViewUtils.defaultPreferences, false, AuthTokenSaver(userToken?.accessToken, 1))

                LoginSuccess
            }

            Status.ERROR -> {
                val error = response.error

                // Only an error whose status is 403 gives LoginForbidden, which carries the email.
                // A null error, or any other status, gives LoginFailed with that error.
                when (error != null && error.status == 403) {
                    true -> LoginForbidden(viewModel.getEmail())
                    false -> LoginFailed(error)
                }
            }
        }.let {
            viewModel.mutableCountryError.l(it)
        }

        viewModel.finishRegistration()
    }
}
