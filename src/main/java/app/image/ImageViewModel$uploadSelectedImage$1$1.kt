/*
 * Runs an image upload as a coroutine body. It reads the image bytes off the main thread, sends
 * them to the location or avatar endpoint according to the view model's type, and reports the
 * outcome through the view model's LiveData. startOperation and finishOperation bracket only the
 * network part, so an image that cannot be read reports failure without touching the operation
 * state.
 */
package app.image

import android.net.Uri
import data.auth.avatarUpload
import data.auth.mediaFetch
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nu.veldezo.sportid.image.`ImageViewModel$Type`
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.HttpException

/**
 * Uploads the image at [uri] for the view model's type: the account avatar, or the image of the
 * location whose id the view model holds. Success raises the upload state, any failure the error
 * event; an image that cannot be read is a failure too. Launch supplies the completion.
 */
class `ImageViewModel$uploadSelectedImage$1$1`(
    val uri: Uri,
    val viewModel: ImageViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The read runs on the IO dispatcher because the content resolver may block. withContext
        // then returns to the caller's context, where the setValue calls below run.
        val bytes = withContext(Dispatchers.IO) { readImageBytes(uri) }
        if (bytes == null) {
            viewModel.errorEvent.setValue(true)
            return
        }
        viewModel.startOperation()
        try {
            val uploaded = when (viewModel.type) {
                // A location upload counts as accepted when the fetch returns non-null; every
                // other type counts as accepted when the avatar response reports success.
                `ImageViewModel$Type`.LOCATION ->
                    viewModel.repository.mediaFetch(viewModel.lastUpdated, bytes.toRequestBody("image/*".toMediaType())) != null
                else -> viewModel.repository.avatarUpload(bytes).isSuccessful
            }
            if (uploaded) {
                viewModel.uploadStateMutable.setValue(true)
            } else {
                viewModel.errorEvent.setValue(true)
            }
        } catch (e: IOException) {
            viewModel.errorEvent.setValue(true)
        } catch (e: HttpException) {
            viewModel.errorEvent.setValue(true)
        } finally {
            // Runs on every exit, including exceptions other than the two caught, so the operation
            // always ends once it has started.
            viewModel.finishOperation()
        }
    }
}
