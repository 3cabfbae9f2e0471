package app.repository

import app.icons.DrawableIcons
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Outside event mode the avatar goes to the general endpoint; in event mode it goes to the
 * selected event's. Both results update the profile.
 */
suspend fun ProfileRepository.imageUpload(imageBytes: ByteArray) =
    (
            if (!DrawableIcons.isEventMode()) {
                profileApi.uploadAvatar(imageBytes.toRequestBody("image/*".toMediaType()))
            } else {
                profileApi.uploadEventAvatar(
                    avatarFile = imageBytes.toRequestBody("image/*".toMediaType()),
                    eventId = DrawableIcons.selectedEventId()
                )
            }
            ).also { updateProfile(it, true) }
