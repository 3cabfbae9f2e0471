/*
 * Holds a token pair so that a request wrapper can later call tokenRevoke through invoke. The
 * continuation argument is never kept.
 */
package data.auth

/**
 * Logout on the alternative API ([tokenRevoke], logoutV2) as a call to run through a request
 * wrapper; the continuation the compiled caller passes is not needed.
 */
class AlternativeTokenRevokeContinuation(
    private val repository: SportIdRepository,
    private val token: String,
    private val refreshToken: String,
    continuation: kotlin.coroutines.Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() = repository.tokenRevoke(token, refreshToken)
}
