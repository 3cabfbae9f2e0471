package data.auth

import config.AuthConfig

suspend fun SportIdRepository.verificationResend(email: String) {
    // Sends the untrimmed email with the configured app value; the result is discarded.
    val app: String = (this.config as AuthConfig).app
    this.api.requestPasswordReset(
        params = mapOf(
            "email" to email,
            "app" to app
        )
    )
}
