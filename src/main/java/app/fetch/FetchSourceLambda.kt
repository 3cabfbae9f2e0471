/*
 * Writes a fetched response to the disk cache through the fetcher. When that yields a snapshot,
 * the image is served from the cache entry; otherwise it is served from the body read into memory.
 * The snapshot and cache holders are Ref cells, so the snapshot written here stays in
 * snapshotHolder for anyone else sharing that Ref.
 */
package app.fetch

import coil.disk.DiskCache.Snapshot as CacheSnapshot
import cache.DiskSnapshot
import coil.decode.DataSource
import image.BufferImageSource
import kotlin.jvm.internal.Ref
import coil.fetch.SourceResult as ImageOptions
import sources.SourceFactory
import reflection.CursorUtil

class FetchSourceLambda(
    private val snapshotHolder: Ref.ObjectRef<CacheSnapshot?>,
    private val fetcher: ChatMessageBodyKey,
    private val cacheHolder: Ref.ObjectRef<MediaDescriptionAccessor?>
) {
    suspend fun invoke(response: ChatMessageFragment): ImageOptions? {
        val body = response.body ?: throw IllegalStateException("body == null")

        // The written snapshot replaces the held one. If it comes back null, the body is read into
        // memory below instead.
        snapshotHolder.element = fetcher.writeToCache(
            snapshotHolder.element,
            cacheHolder.element?.cacheResponse,
            response,
            body
        )

        val snapshot = snapshotHolder.element
        return if (snapshot != null) {
            val cachedEntry = fetcher.readCacheResponse(snapshot)
            val file = (snapshot as DiskSnapshot).entry.file(1)
            val fileSystem = fetcher.fileSystem()

            // Serve the response from the disk cache entry.
            ImageOptions(
                SourceFactory.create(file, fileSystem, fetcher.options.diskCacheKey ?: fetcher.url, snapshot),
                ChatMessageBodyKey.resolveMimeType(
                    fetcher.url,
                    (cachedEntry?.headers as ResponseHeaders?)?.get("Content-Type")
                ),
                DataSource.NETWORK
            )
        } else {
            val buffer = CursorUtil.readAll(body)
            // An empty body returns null instead of a result, so callers must handle a missing
            // image.
            if (buffer.size > 0) {
                val fileSystem = fetcher.fileSystem()
                ImageOptions(
                    BufferImageSource(buffer, fileSystem, null),
                    ChatMessageBodyKey.resolveMimeType(
                        fetcher.url,
                        response.headers.get("Content-Type")
                    ),
                    DataSource.NETWORK
                )
            } else null
        }
    }
}
