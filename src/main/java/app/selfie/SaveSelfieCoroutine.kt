/*
 * Returns a coroutine body that compresses the selfie as JPEG at quality 98 into a new image file,
 * stores the file's uri on the view model and calls shareUri with it on the main dispatcher.
 */
package app.selfie

import android.graphics.Bitmap
import android.net.Uri
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nu.veldezo.event_core.feature.selfie.SelfieViewModel
import timber.log.Timber

/** Writes the selfie to a JPEG file and passes its uri on the main thread to [shareUri]. */
fun saveSelfie(
    viewModel: SelfieViewModel,
    selfie: Bitmap,
    shareUri: (Uri) -> Unit
): suspend CoroutineScope.() -> Unit = {
    viewModel.prepare()
    try {
        val file = createImageFile()
        val stream = FileOutputStream(file)
        selfie.compress(Bitmap.CompressFormat.JPEG, 98, stream)
        stream.close()
        val uri = uriForFile(file)
        viewModel.uri = uri
        withContext(Dispatchers.Main) {
            shareUri(uri)
        }
    } catch (e: Exception) {
        // Any failure is only logged, and finish() still runs afterwards.
        Timber.e(e)
    }
    viewModel.finish()
}
