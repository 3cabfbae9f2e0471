package app.fetch

import okhttp3.Headers
import okhttp3.Request

/**
 * How an image fetch uses the disk cache: the request to send to the network (null when the cached
 * answer can be used as it is) and the cached answer, if there is one.
 */
class MediaDescriptionAccessor(val networkRequest: Request?, val cacheResponse: CachedResponse?)

/** A response kept in the disk cache; only its headers are kept apart from the body. */
class CachedResponse(val headers: Headers)
