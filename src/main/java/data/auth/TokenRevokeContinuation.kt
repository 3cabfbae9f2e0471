package data.auth

/**
 * Posts both tokens to api.logoutV2; no local state changes here.
 */
suspend fun SportIdRepository.tokenRevoke(token: String, refreshToken: String) {
    this.api.logoutV2(
        mapOf(
            "token" to token,
            "refresh_token" to refreshToken
        )
    )
}

/**
 * Logout on the first API version ([tokenRefresh], api.logout) as a call to run through a request
 * wrapper; the continuation the compiled caller passes is not needed.
 */
class TokenRevokeContinuation(
    private val repository: SportIdRepository,
    private val token: String,
    private val refreshToken: String,
    continuation: kotlin.coroutines.Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() = repository.tokenRefresh(token, refreshToken)
}
