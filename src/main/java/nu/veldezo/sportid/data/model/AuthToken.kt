package nu.veldezo.sportid.data.model

import com.squareup.moshi.JsonClass

/**
 * Access token and refresh token pair; both must be present and non-null.
 */
@JsonClass(generateAdapter = true)
data class AuthToken(
    val token: String,
    val refresh_token: String
) {
    /** The access token sent with each request. */
    @JvmField
    val accessToken: String = token

    /** The token that gets a new access token once this one has expired. */
    @JvmField
    val refreshToken: String = refresh_token
}
