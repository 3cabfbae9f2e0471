/*
 * Request body holding a single jpegBase64 string for a profile photo update.
 */
package com.garnoro.close.api.request

data class SetUserProfilePhotoRequestDto(
    val jpegBase64: String
)
