package data.auth

import nu.veldezo.sportid.data.model.User
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response

// Without image bytes the avatar is cleared by sending an empty base64 value.
suspend fun SportIdRepository.avatarUpload(bytes: ByteArray?): Response<User> {
    val response: Response<User> = bytes?.let {
        val image = bytes.toRequestBody("image/*".toMediaType())
        this.api.uploadAvatar(image)
    } ?: this.api.updateProfile(
        mapOf(
            "avatar_base64" to ""
        )
    )
    // The user is saved only when the response has a body; an error response is still returned to
    // the caller.
    response.body()?.let { saveUser(user = it) }
    return response
}
