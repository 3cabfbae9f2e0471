package app.image

import android.net.Uri
import appcontext.AppContextHolder

/**
 * The bytes behind uri, read through the application's content resolver; null when the content
 * cannot be opened.
 */
fun readImageBytes(uri: Uri): ByteArray? {
    val context = AppContextHolder.context ?: return null
    return context.contentResolver.openInputStream(uri)?.use { it.readBytes() }
}
