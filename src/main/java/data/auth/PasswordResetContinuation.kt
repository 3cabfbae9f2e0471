/*
 * Posts the email and the AuthConfig app name to api.resendEmailVerification; if config is not an
 * AuthConfig, the cast throws.
 */
package data.auth

import config.AuthConfig

suspend fun SportIdRepository.passwordReset(email: String): Any? {
    val app: String = (this.config as AuthConfig).app
    return this.api.resendEmailVerification(
        params = mapOf(
            "email" to email,
            "app" to app
        )
    )
}
