/*
 * Saves a selfie bitmap to an image file and hands back a URI that other apps can read.
 */
package app.repository

import android.graphics.Bitmap
import android.net.Uri
import appcontext.AppContextHolder
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Writes the selfie as a JPEG (quality 98) into the shared images cache folder and returns the
 * content URI the share sheet reads it through.
 */
suspend fun SelfieRepository.saveSelfie(selfie: Bitmap): Uri = withContext(Dispatchers.IO) {
    // Runs on the IO dispatcher because creating the file and compressing the JPEG both block.
    val file = AppContextHolder.createImageFile()
    // use closes the stream even when compress throws.
    FileOutputStream(file).use { stream -> selfie.compress(Bitmap.CompressFormat.JPEG, 98, stream) }
    AppContextHolder.getFileUri(file)
}
