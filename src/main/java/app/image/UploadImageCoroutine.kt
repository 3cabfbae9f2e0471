package app.image

import android.net.Uri
import app.media.readBytes
import app.session.prefAuthToken
import app.resource.dataOrNull
import com.mylaps.eventapp.ljubljanamarathon.R
import nu.veldezo.sportid.data.model.AuthToken
import app.image.ImageViewModel
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

internal suspend fun ImageUploadViewModel.uploadImageCoroutine(uri: Uri) {
    // An unreadable uri ends the call here, before startOperation, so no operation is started or
    // finished.
    val imageBytes = readBytes(uri) ?: return

    startOperation()
    when (type) {
        ImageViewModel.Type.LOCATION -> {
            val body = imageBytes.toRequestBody("image/*".toMediaType(), 0, imageBytes.size)
            if (repository.uploadLocationImage(locationId, body).dataOrNull() != null) {
                uploadStateMutable.value = true
            } else {
                errorEvent.value = R.string.upload_image_error_failure
            }
        }

        ImageViewModel.Type.PROFILE -> {
            val response = repository.uploadProfileImage(imageBytes).dataOrNull()
            if (response != null) {
                val sportId = response.headers()["X-SPORT-ID"]
                if (sportId != null) {
                    // Only an already stored token is replaced
                    val token = prefAuthToken
                    if (token != null) {
                        prefAuthToken = AuthToken(sportId, token.refreshToken)
                    }
                }
                uploadStateMutable.value = true
            }
        }
    }

    finishOperation()
}
