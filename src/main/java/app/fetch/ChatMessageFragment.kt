package app.fetch

/** The HTTP response an image fetch works on (status code, headers and body). */
typealias ChatMessageFragment = okhttp3.Response

/** The headers of a cached or live image response. */
typealias ResponseHeaders = okhttp3.Headers
