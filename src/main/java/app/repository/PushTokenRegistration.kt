package app.repository

import app.telemetry.ViewVisibility

/**
 * Registers this device's push token with the server; a failed request comes back as an error
 * resource instead of throwing.
 */
suspend fun PushTokenRepository.fetchDeviceConfig(token: String) =
    ViewVisibility.request { FetchDeviceConfigLambda(this, token)() }
