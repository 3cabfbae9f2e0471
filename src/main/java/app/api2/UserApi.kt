/*
 * Retrofit endpoints for the signed-in user's profile and for authentication. Most calls post a
 * map as the request body and decode a User or UserToken reply. The profile and email calls carry
 * the Enveloped marker, while the login, register, logout and reset calls do not. Every call
 * suspends except refreshToken, which returns a Call.
 */
package app.api2

import nu.veldezo.shared.data.network.Enveloped
import nu.veldezo.sportid.data.model.User
import nu.veldezo.sportid.data.model.UserToken
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

// The body maps' value type must reach Retrofit as Object, not as a wildcard, which it refuses.
@JvmSuppressWildcards
interface UserApi {

    @Enveloped
    @POST("v1/user/update")
    suspend fun updateUser(
        @Body requestBody: Map<String, Any?>
    ): User

    /**
     * Posts to the same endpoint as updateUser. Wrapping the reply in Response lets the caller
     * read the HTTP status and error body, because a failed request is not thrown as an exception.
     */
    @Enveloped
    @POST("v1/user/update")
    suspend fun updateProfile(
        @Body requestBody: Map<String, Any?>
    ): Response<User>

    /**
     * The part name embeds a filename, so the avatar goes out as a file field named avatar with
     * file name avatar.jpg.
     */
    @Multipart
    @Enveloped
    @POST("v1/user/update")
    suspend fun uploadAvatar(
        @Part("avatar\"; filename=\"avatar.jpg\"") imageFile: RequestBody
    ): Response<User>

    @Enveloped
    @POST("v2/auth/email/resend")
    suspend fun resendEmailVerification(
        @Body params: Map<String, Any?>
    ): User

    @POST("v2/auth/logout")
    suspend fun logoutV2(
        @Body requestBody: Map<String, Any?>
    ): Unit

    /**
     * Same body shape as logoutV2, but aimed at the v1 path; the reply body is ignored.
     */
    @POST("v1/auth/logout")
    suspend fun logout(
        @Body requestBody: Map<String, Any?>
    ): Unit

    @POST("v1/auth/register")
    suspend fun register(
        @Body params: Map<String, Any?>
    ): UserToken

    @POST("v2/auth/register")
    suspend fun registerV2(
        @Body params: Map<String, Any?>
    ): UserToken

    @POST("v1/auth/login")
    suspend fun login(
        @Body requestBody: Map<String, Any?>
    ): UserToken

    @POST("v2/auth/login")
    suspend fun loginV2(
        @Body requestBody: Map<String, Any?>
    ): UserToken

    @POST("v1/forgot-password/request")
    suspend fun requestPasswordReset(
        @Body params: Map<String, Any?>
    ): Unit

    /**
     * This call does not suspend; the returned Call lets the caller execute the request
     * synchronously, outside a coroutine.
     */
    @POST("v1/token/refresh")
    fun refreshToken(
        @Body requestBody: Map<String, Any?>
    ): Call<UserToken>
}
