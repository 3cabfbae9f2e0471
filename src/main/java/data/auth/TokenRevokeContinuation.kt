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
