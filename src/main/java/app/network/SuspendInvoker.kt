package app.network

import app.network.api.NetworkRequest
import app.network.api.ResponseHandler
import app.network.conversion.parseResponse
import io.ktor.client.statement.HttpResponse

/**
 * Decodes the HTTP response for [request] and passes the result to [handler].
 */
class SuspendInvoker(
    private val request: NetworkRequest,
    private val handler: ResponseHandler,
) : suspend (HttpResponse) -> Any? {
    /**
     * The response is decoded against the originating request before the handler sees it; the
     * handler's return value is passed back unchanged.
     */
    override suspend fun invoke(response: HttpResponse): Any? = handler(parseResponse(response, request))
}
