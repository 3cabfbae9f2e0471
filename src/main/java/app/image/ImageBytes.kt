/*
 * Reads an image's whole content into memory through the content resolver of the context that
 * AppContextHolder keeps, and turns a missing context, an unopenable stream or a read failure into
 * null.
 */
package app.image

import android.net.Uri
import java.io.IOException
import appcontext.AppContextHolder

/**
 * The bytes behind uri, read through the application's content resolver; null when the content
 * cannot be opened.
 */
fun readImageBytes(uri: Uri): ByteArray? {
    val context = AppContextHolder.context ?: return null
    return try {
        context.contentResolver.openInputStream(uri)?.use { it.readBytes() }
    } catch (e: IOException) {
        null
    } catch (e: SecurityException) {
        null
    }
}
