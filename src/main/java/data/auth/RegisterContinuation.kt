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
    // Only email and password are trimmed; the other fields, including the Gender value, are sent
    // as given.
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
    // The user is saved only after registration succeeds; a thrown error leaves stored data
    // untouched.
    saveUser(token.user)
    return token
}
