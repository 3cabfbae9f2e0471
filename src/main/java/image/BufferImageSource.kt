package image

import appcontext.AppContextHolder
import coil.decode.ImageSource
import okio.Buffer
import okio.FileSystem

/**
 * An image source over bytes already read into memory. Coil keeps any file it needs for the source
 * in the app's cache directory, which is on [fileSystem].
 */
fun BufferImageSource(buffer: Buffer, fileSystem: FileSystem, metadata: ImageSource.Metadata?): ImageSource =
    ImageSource(buffer, checkNotNull(AppContextHolder.context) { "AppContextHolder.application has not been set" }, metadata)
