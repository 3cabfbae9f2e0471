/*
 * Registers through api.registerV2 with the same fields as register plus the app name from
 * AuthConfig. It then saves the returned token's user and returns the token.
 */
package data.auth

import config.AuthConfig
import nu.veldezo.shared.data.model.Gender
import nu.veldezo.sportid.data.model.UserToken

suspend fun 
SportIdRepository.registerWithApp(
    email: String,
    password: String,
    dateOfBirth: String,
    gender: Gender,
    country: String,
    firstName: String,
    lastName: String
): UserToken {
    // If config is not an AuthConfig, this throws ClassCastException before any request is made.
    val app: String = (this.config as AuthConfig).app
    val token: UserToken = this.api.registerV2(
        params = mapOf(
            "email" to email.trim(),
            "password" to password.trim(),
            "date_of_birth" to dateOfBirth,
            "gender" to gender,
            "country" to country,
            "first_name" to firstName,
            "last_name" to lastName,
            "app" to app
        )
    )
    saveUser(token.user)
    return token
}
