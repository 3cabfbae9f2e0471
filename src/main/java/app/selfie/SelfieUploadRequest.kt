/*
 * Wraps the selfie network calls on SelfieRepository in apiCall, so each gives a Resource. The
 * upload builds a multipart request from the JPEG bytes and the consent flag, and the overlay
 * fetch returns the event's overlays. Uri.load reads the bytes a caller then uploads.
 */
package app.selfie

import android.net.Uri
import app.image.readImageBytes
import app.network2.Resource
import app.repository.SelfieRepository
import app.repository.fetchSelfieOverlays
import app.repository.submitList
import nu.veldezo.event_core.data.model.SelfieOverlay
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import upload.SelfiesUpload
import util.apiCall

/** The bytes of the picture at this uri, or null when it cannot be read. */
internal fun Uri.load(): ByteArray? = readImageBytes(this)

/**
 * Uploads the JPEG bytes as a selfie of the current event, with the user's answer whether the
 * event may use it; a failed request gives a failed Resource.
 */
internal suspend fun SelfieRepository.uploadSelfie(jpeg: ByteArray, allowedToUse: Boolean): Resource<Unit> =
    apiCall {
        // Two form parts: the JPEG as file part "image" named selfie.jpg, and the flag as the text
        // "true" or "false".
        val parts = listOf(
            MultipartBody.Part.createFormData("image", "selfie.jpg", jpeg.toRequestBody("image/jpeg".toMediaType())),
            MultipartBody.Part.createFormData("allowed_to_use", allowedToUse.toString()),
        )
        submitList(SelfiesUpload(parts)).invoke()
    }

/** The current event's selfie overlays; a failed request gives a failed Resource. */
internal suspend fun SelfieRepository.getSelfieOverlays(): Resource<List<SelfieOverlay>> =
    apiCall { fetchSelfieOverlays().invoke() }
