/*
 * Sends the given token to the push-token API's register call, tagged with device "android" and
 * the bridge's app id.
 */
package app.repository

internal class FetchDeviceConfigLambda(private val repository: PushTokenRepository, private val token: String) {
    suspend operator fun invoke() = repository.pushTokenApi.registerPushTokens(
        mapOf(
            "token" to token,
            "device" to "android",
            "app" to repository.configBridge.appId
        )
    )
}
