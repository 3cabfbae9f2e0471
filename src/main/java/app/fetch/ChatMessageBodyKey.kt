/*
 * Handles the disk-cache side of an HTTP image fetch. Responses are written to the cache as a
 * metadata file of header lines plus a data file holding the body. readCacheResponse reads those
 * header lines back. For a 304 answer, the new headers are merged into the cached ones and the
 * stored body is kept. resolveMimeType picks the image's MIME type from the Content-Type header or
 * from the url's extension.
 */
package app.fetch

import android.webkit.MimeTypeMap
import cache.DiskSnapshot
import coil.decode.ImageSource
import coil.disk.DiskCache
import coil.request.Options
import okhttp3.Headers
import okhttp3.Response
import okhttp3.ResponseBody
import okio.FileSystem
import okio.Path

/**
 * An image fetch over HTTP: the requested [url], the request [options], how a response body becomes
 * an image source, and how responses are kept in the [diskCache] (null when there is none).
 */
class ChatMessageBodyKey(val url: String, val options: Options, private val diskCache: Lazy<DiskCache?>) {

    /**
     * Both the write path and the entry lookup use this key. A disk cache key set in the options
     * takes priority over the url.
     */
    private val diskCacheKey: String
        get() = options.diskCacheKey ?: url

    /** The body's bytes as a source the decoders read from. */
    fun readBody(body: ResponseBody): ImageSource = ImageSource(body.source(), options.context)

    /** The file system of the disk cache. */
    fun fileSystem(): FileSystem = checkNotNull(diskCache.value) { "No disk cache" }.fileSystem

    /**
     * Stores [response] in the disk cache: its headers in the entry's metadata file and its body in
     * the data file; a 304 answer only refreshes the headers of the cached [cacheResponse]. Returns
     * the stored entry, or null (after closing [snapshot]) when the request may not be written to
     * the disk cache.
     */
    fun writeToCache(
        snapshot: DiskCache.Snapshot?,
        cacheResponse: CachedResponse?,
        response: Response,
        body: ResponseBody,
    ): DiskCache.Snapshot? {
        val cache = diskCache.value
        // Without a cache, or when the write policy forbids writing, nothing is stored. The passed
        // snapshot is still closed, so the caller must not use it after this call.
        if (cache == null || !options.diskCachePolicy.writeEnabled) {
            snapshot?.close()
            return null
        }
        // An existing snapshot is turned into an editor on the same entry. If that gives no
        // editor, a new editor is opened under the key. If neither yields an editor, the method
        // returns null without writing.
        val editor = snapshot?.closeAndOpenEditor() ?: cache.openEditor(diskCacheKey) ?: return null
        try {
            // A 304 counts as a refresh only when there is a cached response to merge into.
            // Without one, the 304's headers and body are written as a new entry.
            if (response.code == 304 && cacheResponse != null) {
                // The new headers replace the cached ones of the same name; the body stays.
                val merged = cacheResponse.headers.newBuilder()
                // set replaces every cached value of that name. Cached headers that the 304 does
                // not send are kept.
                response.headers.forEach { (name, value) -> merged.set(name, value) }
                writeHeaders(cache.fileSystem, editor.metadata, merged.build())
            } else {
                writeHeaders(cache.fileSystem, editor.metadata, response.headers)
                // The body is written in full into the entry's data file before the commit.
                cache.fileSystem.write(editor.data) { writeAll(body.source()) }
            }
            // The committed entry is reopened as a snapshot and wrapped. A failed reopen gives
            // null.
            return editor.commitAndOpenSnapshot()?.let { DiskSnapshot(it) }
        } catch (e: Exception) {
            // Aborting drops the partly written entry so it is never committed, and the exception
            // still reaches the caller.
            editor.abort()
            throw e
        }
    }

    /** The cached response of [snapshot], or null when its metadata cannot be read. */
    fun readCacheResponse(snapshot: DiskCache.Snapshot): CachedResponse? = try {
        // Fails, and so gives null, when there is no disk cache, because fileSystem() then throws.
        val headers = fileSystem().read(snapshot.metadata) {
            val builder = Headers.Builder()
            while (true) {
                // Reads until end of file, one header per line.
                val line = readUtf8Line() ?: break
                // Empty lines are skipped. A line that is not a valid header makes add throw, so
                // the whole read gives null.
                if (line.isNotEmpty()) builder.add(line)
            }
            builder.build()
        }
        CachedResponse(headers)
    } catch (e: Exception) {
        null
    }

    // One "name: value" line per header, read back by readCacheResponse.
    private fun writeHeaders(fileSystem: FileSystem, file: Path, headers: Headers) {
        fileSystem.write(file) {
            // Each header ends with a newline, so readUtf8Line returns exactly one header per
            // line.
            headers.forEach { (name, value) -> writeUtf8(name).writeUtf8(": ").writeUtf8(value).writeUtf8("\n") }
        }
    }

    companion object {
        /**
         * The Content-Type without parameters; when it is missing or only text/plain (which servers
         * send for unknown files), the type is guessed from the url's file extension instead.
         */
        fun resolveMimeType(url: String, contentType: String?): String? {
            // For example, "a.png" with "text/plain; charset=utf-8" gives "image/png". "a.png"
            // with "image/jpeg; q=1" gives "image/jpeg".
            if (contentType == null || contentType.startsWith("text/plain")) {
                val extension = MimeTypeMap.getFileExtensionFromUrl(url)
                val guessed = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
                // If the extension is unknown, the method falls back to the header. A null header
                // with an unknown extension gives null.
                if (guessed != null) return guessed
            }
            // Parameters are dropped, so "text/plain; charset=utf-8" becomes "text/plain".
            return contentType?.substringBefore(';')
        }
    }
}
