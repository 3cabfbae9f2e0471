/*
 * Sends the push token to the server through the push token repository and logs the outcome. This
 * happens only when the device holds either a stored auth token or a stored unique identifier.
 */
package app.push

import android.content.SharedPreferences
import timber.log.Timber as Logger
import app.telemetry.ViewUtils
import app.repository.fetchDeviceConfig
import nu.veldezo.event_core.feature.push.PushMessageService
import nu.veldezo.shared.data.network.Status
import nu.veldezo.sportid.data.model.AuthToken

suspend fun uploadPushToken(pushService: PushMessageService, pushToken: String) {
    val preferences: SharedPreferences = ViewUtils.defaultPreferences
    val tokenString = preferences.getString("token", null)
    // The stored token is JSON decoded with Moshi. A missing preference leaves authToken null
    // without parsing.
    val authToken = tokenString?.let { ViewUtils.moshi.adapter(AuthToken::class.java).nonNull().fromJson(it) }

    // With neither credential stored, the upload is skipped entirely.
    if (authToken == null && ViewUtils.shouldBackupPreferences.getString("unique_identifier", null) == null) {
        return
    }

    val pushTokenRepository = pushService.pushTokenRepository
    val resource = pushTokenRepository.fetchDeviceConfig(pushToken)

    when (resource.status) {
        Status.SUCCESS -> {
            Logger.d("Push token successfully sent to server: $pushToken")
        }
        Status.ERROR -> {
            // The logged message is chosen in order: the error's own message, then its string
            // resource resolved through the service, then "Unknown".
            val errorMessage = resource.error?.let {
                it.message ?: it.messageRes?.let { messageRes ->
                    pushService.getString(messageRes)
                }
            } ?: "Unknown"
            Logger.e("Push token failed sending to server with message: $errorMessage")
        }
    }
}
