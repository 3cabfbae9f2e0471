/*
 * Writes a bitmap as a PNG into a share image file and hands that file's URI to the share action
 * on the main thread. run logs a share click first and calls onShareFinished last. Any exception
 * while saving or sharing is logged and still reaches onShareFinished.
 */
package shareresult

import android.graphics.Bitmap
import android.net.Uri
import appcontext.AppContextHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger2
import nu.veldezo.event_core.feature.share_result.ShareResultViewModel
import java.io.FileOutputStream

class ShareImageSaver(
    val viewModel: ShareResultViewModel,
    val bitmap: Bitmap,
    val shareAction: (Uri) -> Unit,
) {
    suspend fun run() {
        viewModel.logShareClickEvent()
        try {
            val imageFile = AppContextHolder.createShareImageFile()
            val fOut = FileOutputStream(imageFile)
            // The quality value 100 has no effect for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut)
            fOut.close()
            val imageFileUri = AppContextHolder.getFileUri(imageFile)
            // The share action touches the UI, so it runs on the main thread
            withContext(Dispatchers.Main) {
                shareAction(imageFileUri)
            }
        } catch (e: Exception) {
            Logger2.error(e)
        }
        viewModel.onShareFinished()
    }
}
