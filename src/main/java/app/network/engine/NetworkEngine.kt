package app.network.engine

import app.network.api.NetworkRequest
import app.network.api.ResponseHandler

/**
 * Sends network requests and hands each decoded response to a handler.
 */
interface NetworkEngine {

    /** Sends [request] and returns what [handler] makes of its response. */
    suspend fun execute(request: NetworkRequest, handler: ResponseHandler): Any?
}
