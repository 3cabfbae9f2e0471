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

/**
 * [verificationResend] as a call to run through a request wrapper; the continuation the compiled
 * caller passes is not needed.
 */
class VerificationResendContinuation(
    private val repository: SportIdRepository,
    private val email: String,
    continuation: kotlin.coroutines.Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() = repository.verificationResend(email)
}
