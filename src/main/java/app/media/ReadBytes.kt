package app.media

import android.net.Uri
import app.image.readImageBytes

/** The bytes behind the uri, or null when its content cannot be opened. */
fun readBytes(uri: Uri): ByteArray? = readImageBytes(uri)
