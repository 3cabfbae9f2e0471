/*
 * Captures the registration fields so that a request wrapper can run registerWithApp later through
 * invoke. The continuation parameter is accepted but never kept.
 */
package data.auth

import nu.veldezo.shared.data.model.Gender
import nu.veldezo.sportid.data.model.UserToken

/**
 * Registration on the alternative API ([registerWithApp], registerV2) as a call to run through a
 * request wrapper; the continuation the compiled caller passes is not needed.
 */
class AlternativeRegisterContinuation(
    private val repository: SportIdRepository,
    private val email: String,
    private val password: String,
    private val dateOfBirth: String,
    private val gender: Gender?,
    private val country: String?,
    private val firstName: String,
    private val lastName: String,
    continuation: kotlin.coroutines.Continuation<*>?,
) : suspend () -> UserToken {
    /**
     * Checks run only when invoke is called, not at construction: a null gender throws
     * NullPointerException, and a null country is sent as an empty string.
     */
    override suspend fun invoke(): UserToken =
        repository.registerWithApp(email, password, dateOfBirth, gender!!, country.orEmpty(), firstName, lastName)
}
