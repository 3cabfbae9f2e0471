package data.auth

import nu.veldezo.sportid.data.model.UserToken

/**
 * Email and password are trimmed before sending; the returned user is stored before the token is
 * returned.
 */
suspend fun SportIdRepository.login(email: String, password: String): UserToken {
    val params: Map<String, String> =
        mapOf("email" to email.trim(), "password" to password.trim())
    val token: UserToken = this.api.login(params)
    this.saveUser(token.user)
    return token
}

/**
 * [login] as a call to run through a request wrapper; the continuation the compiled caller passes
 * is not needed.
 */
class LoginContinuation(
    private val repository: SportIdRepository,
    private val email: String,
    private val password: String,
    continuation: kotlin.coroutines.Continuation<*>?,
) : suspend () -> UserToken {
    override suspend fun invoke(): UserToken = repository.login(email, password)
}
