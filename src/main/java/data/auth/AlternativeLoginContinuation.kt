/*
 * Wraps one e-mail login as a zero-argument suspend function. invoke passes the stored email and
 * password to loginWithEmail and returns its token. The continuation argument is never stored.
 */
package data.auth

import nu.veldezo.sportid.data.model.UserToken

/**
 * Login on the alternative API ([loginWithEmail], loginV2) as a call to run through a request
 * wrapper; the continuation the compiled caller passes is not needed.
 */
class AlternativeLoginContinuation(
    private val repository: SportIdRepository,
    private val email: String,
    private val password: String,
    continuation: kotlin.coroutines.Continuation<*>?,
) : suspend () -> UserToken {
    override suspend fun invoke(): UserToken = repository.loginWithEmail(email, password)
}
