package app.network

import app.network.api.NetworkRequest
import app.network.api.ResponseHandler
import app.network.conversion.parseResponse
import ok.c_2

/**
 * Decodes the HTTP response for [request] and passes the result to [handler].
 */
class SuspendInvoker(
    private val request: NetworkRequest,
    private val handler: ResponseHandler,
) : suspend (c_2) -> Any? {
    /**
     * The response is decoded against the originating request before the handler sees it; the
     * handler's return value is passed back unchanged.
     */
    override suspend fun invoke(response: c_2): Any? = handler(parseResponse(response, request))
}
