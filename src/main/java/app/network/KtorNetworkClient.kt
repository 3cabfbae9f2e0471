package app.network

import app.network.api.NetworkRequest
import app.network.api.ResponseHandler
import app.network.conversion.toRequestBuilder
import fk.e_2
import ok.k_2

/**
 * Network client backed by an HTTP client.
 */
public data class KtorNetworkClient(
    val httpClient: e_2,
) {
    public companion object {
        /**
         * Builds the request, executes it and hands the decoded response to [handler].
         */
        @JvmStatic
        public suspend fun execute(
            httpClient: e_2,
            request: NetworkRequest,
            handler: ResponseHandler,
        ): Any? {
            // The request builder is derived from the request first so the executor receives a
            // fully configured builder.
            val builder = toRequestBuilder(request)
            // The response body is handed to SuspendInvoker, which parses it and forwards the
            // result to the handler.
            return k_2(builder, httpClient)
                .b(SuspendInvoker(request, handler))
        }
    }
}
