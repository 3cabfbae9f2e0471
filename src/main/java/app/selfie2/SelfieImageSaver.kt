/*
 * Downloads an image with Coil, writes it to a new file as JPEG, stores the file's Uri on the view
 * model and hands that Uri to SelfieActionUriCoroutine on the main dispatcher. startLoading and
 * stopLoading bracket each run. It can be launched directly as a coroutine block or started by
 * calling save.
 */
package app.selfie2

import android.content.Context
import android.graphics.Bitmap
import androidx.core.graphics.drawable.toBitmap
import logging.Logger2
import appcontext.AppContextHolder
import coil.imageLoader
import coil.request.ImageRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nu.veldezo.event_core.feature.selfie_action.SelfieActionViewModel
import java.io.FileOutputStream

class SelfieImageSaver(
    private val viewModel: SelfieActionViewModel,
    private val context: Context,
    private val imageUrl: String
) : suspend (CoroutineScope) -> Unit {
    /** The form a launch site builds, with the continuation slot of a compiled block unused. */
    constructor(viewModel: SelfieActionViewModel, context: Context, imageUrl: String, continuation: kotlin.coroutines.Continuation<*>?) : this(viewModel, context, imageUrl)

    /** Launched as a coroutine block: saves the image in the launching scope. */
    override suspend fun invoke(scope: CoroutineScope) = save()

    /**
     * stopLoading runs after a missing bitmap or after an Exception caught while saving. An
     * exception thrown before the try block skips it.
     */
    suspend fun save() {
        viewModel.startLoading()
        val req = ImageRequest.Builder(context).data(imageUrl).build()
        val imageLoader = context.imageLoader
        // execute suspends until the request finishes and returns a result instead of the image
        // itself.
        val loadable = imageLoader.execute(req)
        val drawable = loadable.drawable
        // A null drawable gives a null bitmap, which skips saving and goes straight to
        // stopLoading.
        val bitmap = drawable?.let { d -> d.toBitmap() }
        if (bitmap != null) {
            try {
                val file = AppContextHolder.createImageFile()
                val output = FileOutputStream(file)
                // Quality 98 of 100 trades a larger file for little JPEG loss.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 98, output)
                output.close()
                val fileUri = AppContextHolder.getUriForFile(file)
                // The Uri is stored before the main-thread step, so it is already set when
                // SelfieActionUriCoroutine runs.
                viewModel.selectedUri = fileUri
                // withContext suspends until SelfieActionUriCoroutine returns, so stopLoading
                // never runs before it finishes.
                withContext(Dispatchers.Main) {
                    SelfieActionUriCoroutine(viewModel, fileUri).run()
                }
            } catch (e: Exception) {
                // Failures are logged and swallowed, and the caller sees no error.
                Logger2.instance.error(e)
            }
        }
        viewModel.stopLoading()
    }
}
