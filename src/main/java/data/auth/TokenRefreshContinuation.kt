/*
 * Sends the token and refresh token to api.logout and discards the response.
 */
package data.auth

suspend fun SportIdRepository.tokenRefresh(token: String, refreshToken: String) {
    this.api.logout(
        mapOf(
            "token" to token,
            "refresh_token" to refreshToken
        )
    )
}
