/*
 * Ensures a push token exists and sends it through pushTokenRepository.fetchDeviceConfig: the
 * token stored in preferences is reused, and only when it is missing or empty is one fetched from
 * Firebase Messaging and saved. The safe variant logs failures instead of throwing them.
 */
package app.main.continuations

import androidx.core.content.edit
import app.preferences.AppPreferences
import app.repository.fetchDeviceConfig
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.tasks.await
import timber.log.Timber as Logger
import nu.veldezo.event_core.feature.main.MainViewModel
import util.orNull

suspend fun MainViewModel.registerPushTokenRoutineSafe() {
    try {
        registerPushTokenRoutine()
    } catch (ex: Exception) {
        // Cancellation is rethrown so the coroutine still cancels instead of being logged as an
        // error.
        if (ex is CancellationException) {
            throw ex
        }
        Logger.e(ex)
    }
}

suspend fun MainViewModel.registerPushTokenRoutine() {
    val tokenPreviouslySaved = AppPreferences.defaultPreferences.getString("push_token", null).orEmpty()

    val tokenNow = tokenPreviouslySaved.ifEmpty {
        FirebaseMessaging.getInstance().token.await().also { newToken ->
            AppPreferences.defaultPreferences.edit(commit = false) {
                putString("push_token", newToken)
            }
        }
    }

    Logger.d("PUSH_TOKEN: %s", tokenNow)

    pushTokenRepository
        .fetchDeviceConfig(tokenNow)
        .orNull()
}
