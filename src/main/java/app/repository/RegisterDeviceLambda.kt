/*
 * Asks the push-token API to delete the given token, sending the same token, device and app-id map
 * used for registration.
 */
package app.repository

internal class RegisterDeviceLambda(private val repository: PushTokenRepository, private val token: String) {
    suspend operator fun invoke() {
        repository.pushTokenApi.deletePushTokens(
            mapOf(
                "token" to token,
                "device" to "android",
                "app" to repository.configBridge.appId
            )
        )
    }
}
