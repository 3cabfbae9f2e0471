/*
 * Submits the registration form. It gathers names, birth date, gender, country code, email and
 * password from RegistrationViewModel and sends them through the register continuation picked by
 * useAlternativeApi. No UserToken means an analytics event is logged and LoginFailed goes to
 * mutableLoginErrorEvent. Otherwise the newsletter choice is saved, and RegistrationSuccess or
 * RegisteredWithoutToken goes to mutableGenderError, depending on whether an access token came
 * back. finishRegistration runs last on every path that does not throw.
 */
package app.auth

import app.analytics.AnalyticsEvent
import app.auth.state.LoginFailed
import app.auth.state.RegisteredWithoutToken
import app.auth.state.RegistrationSuccess
import app.preferences.BooleanPreferenceWriter
import auth.AuthTokenSaver
import app.settings.ApiSettings
import app.telemetry.ViewUtils
import app.telemetry.ViewVisibility
import com.bumptech.glide.e_2
import data.auth.AlternativeRegisterContinuation
import data.auth.RegisterContinuation
import kotlinx.coroutines.CoroutineScope
import nu.veldezo.sportid.data.model.UserToken

class RegisterSuspendLambda(private val viewModel: RegistrationViewModel) : suspend (CoroutineScope) -> Unit {
    /** The form the view model calls; the continuation it passes is not needed. */
    constructor(viewModel: RegistrationViewModel, continuation: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.validateInput()

        val repository = viewModel.repository
        val firstName = viewModel.getFirstName()
        val lastName = viewModel.getLastName()
        // The !! and the cast throw if no date is set or it is not a String; validateInput runs
        // first.
        var birthDate: String = viewModel.dateOfBirth.value!! as String
        // Reverses the order of the three dash-separated date parts.
        val parts = birthDate.split("-", limit = 3)
        // For example "31-12-1990" becomes "1990-12-31". With limit 3, "a-b-c-d" gives
        // ["a","b","c-d"] and so "c-d-b-a". Input without two dashes, such as "19901231", is sent
        // unchanged.
        if (parts.size == 3) {
            birthDate = parts[2] + "-" + parts[1] + "-" + parts[0]
        }
        // A null gender or country is sent as null rather than rejected.
        val gender = viewModel.gender.value as nu.veldezo.shared.data.model.Gender?
        val countryCode = (viewModel.country.value as app.country.CountryInfo?)?.alpha2
        val email = viewModel.getEmail()
        val password = viewModel.getPassword()
        val response = if ((repository.settings as ApiSettings).useAlternativeApi) {
            e_2.n0(AlternativeRegisterContinuation(repository, email, password, birthDate, gender, countryCode, firstName, lastName, null))
        } else {
            e_2.n0(RegisterContinuation(repository, email, password, birthDate, gender, countryCode, firstName, lastName, null))
        }

        val userToken = ViewVisibility.dataOrNull(response) as UserToken?

        when (userToken) {
            // On failure an analytics event is logged and the error is posted for the screen's banner.
            null -> {
                viewModel.analytics.logEvent(AnalyticsEvent("registration_failed_backend"))
                // response.error may itself be null here.
                viewModel.mutableLoginErrorEvent.l(LoginFailed(response.error))
            }
            else -> {
                // The newsletter choice is saved before the token check, so it is kept even when
                // no access token comes back.
                ViewVisibility.editPreferences(ViewUtils.defaultPreferences, false, BooleanPreferenceWriter(4, viewModel.getNewsletter()))

                when (val authToken = userToken.accessToken) {
                    // A token object without an access token stores nothing and reports the email
                    // so the screen can ask for verification.
                    null -> RegisteredWithoutToken(viewModel.getEmail())
                    else -> {
                        ViewVisibility.editPreferences(ViewUtils.defaultPreferences, false, AuthTokenSaver(authToken, 1))

                        RegistrationSuccess
                    }
                }.let {
                    viewModel.mutableGenderError.l(it)
                }
            }
        }

        viewModel.finishRegistration()
    }
}
