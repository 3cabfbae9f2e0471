/*
 * Turns a response into a network-sourced result from the body read by the fetcher and a MIME type
 * resolved from the URL and Content-Type header.
 */
package app.fetch

import coil.decode.DataSource
import coil.fetch.SourceResult as ImageOptions

class FetchBodyLambda(private val fetcher: ChatMessageBodyKey) {
    suspend fun invoke(response: ChatMessageFragment): ImageOptions {
        val body = response.body ?: throw IllegalStateException("body == null")

        val source = fetcher.readBody(body)

        val mimeType = ChatMessageBodyKey.resolveMimeType(
            fetcher.url,
            response.headers.get("Content-Type")
        )

        return ImageOptions(source, mimeType, DataSource.NETWORK)
    }
}
