package nu.veldezo.sportid.data.model

import com.squareup.moshi.JsonClass

/**
 * Sign-in result: the user is always present, while the token pair may be absent.
 */
@JsonClass(generateAdapter = true)
data class UserToken(
    val api_token: AuthToken?,
    val user: User
) {
    /** The token pair of the signed-in user, if the server sent one. */
    val accessToken: AuthToken?
        get() = api_token

    /** The "api_token" value under its Kotlin name. */
    @JvmField
    val apiToken: AuthToken? = api_token
}
