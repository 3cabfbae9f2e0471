package sources

import coil.decode.ImageSource
import java.io.Closeable
import okio.FileSystem
import okio.Path

/** Image sources over files, such as the data file of a disk cache entry. */
object SourceFactory {

    /** Reads [file] through [fileSystem]; [closeable] (the cache entry holding it) closes with the source. */
    fun create(file: Path, fileSystem: FileSystem, diskCacheKey: String?, closeable: Closeable?): ImageSource =
        ImageSource(file, fileSystem, diskCacheKey, closeable)
}
