/*
 * Uploads the image at a Uri for the view model. It loads the participant, reads the bytes on the
 * IO dispatcher and uploads them, raising the loading flag only when the upload returns data.
 */
package app.selfie

import android.net.Uri
import app.resource.dataOrNull
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nu.veldezo.event_core.feature.selfie.SelfieViewModel

internal suspend fun SelfieViewModel.uploadSelfie(uri: Uri) {
    loadParticipant()
    val bytes = withContext(Dispatchers.IO) {
        uri.load()
    }

    if (bytes != null) {
        if (selfieRepository.uploadSelfie(bytes, allowedToUse).dataOrNull() != null) {
            mutableLoading.value = true
        }
    }

    // Runs whether or not bytes were read and whether or not the upload succeeded.
    onUploadFinished()
}
