/*
 * Logs in through api.loginV2 with the email and password trimmed, then saves the token's user and
 * returns the token.
 */
package data.auth

import nu.veldezo.sportid.data.model.UserToken

suspend fun SportIdRepository.loginWithEmail(email: String, password: String): UserToken {
    val params: Map<String, String> =
        mapOf("email" to email.trim(), "password" to password.trim())
    val token: UserToken = this.api.loginV2(params)
    this.saveUser(token.user)
    return token
}
