/*
 * Ends a user's session and looks up users, both through a SportIdRepository resolved once from
 * Koin via LazyServiceFactory. When asked, logout first sends the stored access and refresh tokens
 * to the server through one of two continuations, chosen by ApiSettings.useAlternativeApi. A
 * failure in that step is only logged. It never stops the local cleanup that follows: clearing the
 * analytics user id, handing the local store to a BackgroundTask, and wiping both preference
 * stores.
 */
package app.auth

import app.settings.ApiSettings
import app.telemetry.ViewUtils
import app.telemetry.ViewVisibility
import billing.BackgroundTask
import com.bumptech.glide.e_2
import com.google.firebase.analytics.FirebaseAnalytics
import com.squareup.moshi.Moshi
import data.auth.AlternativeTokenRevokeContinuation
import data.auth.SportIdRepository
import data.auth.TokenRevokeContinuation
import data.auth.UserLookupContinuation
import app.db.DatabaseDao
import nu.veldezo.shared.data.network.Status
import nu.veldezo.sportid.data.model.AuthToken
import timber.log.Timber
import kotlin.LazyThreadSafetyMode

object AuthManager : nu.veldezo.sportid.SportIdKoinComponent {
    /**
     * Id 0 with no qualifier makes LazyServiceFactory resolve SportIdRepository; the SYNCHRONIZED
     * lazy resolves it on first use and reuses it afterwards.
     */
    private val authRepository = lazy(LazyThreadSafetyMode.SYNCHRONIZED, LazyServiceFactory(this, null, 0))

    /**
     * Id 1 resolves Moshi under the "sport_id" qualifier, once, on first access.
     */
    val moshi: Lazy<Moshi> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { LazyServiceFactory(this, org.koin.core.qualifier.StringQualifier("sport_id"), 1)() as Moshi }

    /**
     * With withToken false, or with no stored token, only the local cleanup runs.
     */
    suspend fun logout(withToken: Boolean) {
        if (withToken) {
            // The token is stored as JSON under "token"; a missing entry gives null, which skips
            // the server call.
            val token = ViewUtils.defaultPreferences.getString("token", null)?.let {
                ViewUtils.moshi.adapter<AuthToken>(AuthToken::class.java, com.squareup.moshi.internal.Util.NO_ANNOTATIONS, null).nonNull().fromJson(it) as AuthToken?
            }

            if (token != null) {
                try {
                    val repository = authRepository.value as SportIdRepository
                    val response = if ((repository.settings as ApiSettings).useAlternativeApi) {
                        e_2.n0(AlternativeTokenRevokeContinuation(repository, token.accessToken, token.refreshToken, null))
                    } else {
                        e_2.n0(TokenRevokeContinuation(repository, token.accessToken, token.refreshToken, null))
                    }

                    when (response.status) {
                        Status.SUCCESS -> Timber.d("#LOGOUT# - Successful")
                        Status.ERROR -> Timber.d("#LOGOUT#\n" + response.error?.message)
                    }
                } catch (exception: Exception) {
                    Timber.e(exception)
                }
            }
        }
        val repository = authRepository.value as SportIdRepository
        val measurement: FirebaseAnalytics = repository.analytics.firebaseAnalytics
        // Passing null clears the user id attached to later analytics events.
        measurement.setUserId(null)
        val localStore = repository.localStore as DatabaseDao
        u3.m_2.k(localStore.database, BackgroundTask(17, localStore))
        // Clearing the default preferences also removes the "token" entry, so a second logout
        // finds nothing to send.
        ViewUtils.defaultPreferences.edit().clear().apply()
        ViewUtils.shouldBackupPreferences.edit().clear().apply()
    }

    /**
     * No API switch is made here; the lookup always uses UserLookupContinuation, and the result is
     * whatever dataOrNull yields for the response.
     */
    suspend fun loadUser(email: String): Any? {
        val repository = authRepository.value as SportIdRepository
        val response = e_2.n0(UserLookupContinuation(repository, email, null))

        return ViewVisibility.dataOrNull(response)
    }
}
