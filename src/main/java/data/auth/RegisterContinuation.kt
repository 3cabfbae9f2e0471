/*
 * Registers an account through api.register, saves the returned token's user, then returns the
 * token. RegisterContinuation wraps this as a no-argument suspend function, so a request wrapper
 * can run it later with the captured arguments.
 */
package data.auth

import nu.veldezo.shared.data.model.Gender
import nu.veldezo.sportid.data.model.UserToken

suspend fun 
SportIdRepository.register(
    email: String,
    password: String,
    dateOfBirth: String,
    gender: Gender,
    country: String,
    firstName: String,
    lastName: String
): UserToken {
    // Only the email and password are trimmed; the date, Gender object, country and names go into
    // the map unchanged.
    val token: UserToken = this.api.register(
        params = mapOf(
            "email" to email.trim(),
            "password" to password.trim(),
            "date_of_birth" to dateOfBirth,
            "gender" to gender,
            "country" to country,
            "first_name" to firstName,
            "last_name" to lastName
        )
    )
    saveUser(token.user)
    return token
}

/**
 * [register] as a call to run through a request wrapper; the continuation the compiled caller
 * passes is not needed.
 */
class RegisterContinuation(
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
     * A null gender throws NullPointerException here, before any request is sent; a null country
     * is sent as an empty string.
     */
    override suspend fun invoke(): UserToken =
        repository.register(email, password, dateOfBirth, gender!!, country.orEmpty(), firstName, lastName)
}
