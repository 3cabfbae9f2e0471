package data.auth

/**
 * Asks the SportID server to send the account e-mail for [email] again ([passwordReset]), as a
 * call to run through a request wrapper; the continuation the compiled caller passes is not
 * needed.
 */
class UserLookupContinuation(
    private val repository: SportIdRepository,
    private val email: String,
    continuation: kotlin.coroutines.Continuation<*>?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = repository.passwordReset(email)
}
