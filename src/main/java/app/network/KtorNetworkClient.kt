package app.network

import app.network.api.NetworkRequest
import app.network.api.ResponseHandler
import app.network.conversion.toRequestBuilder
import io.ktor.client.HttpClient
import io.ktor.client.statement.HttpStatement

/**
 * Network client backed by an HTTP client.
 */
public data class KtorNetworkClient(
    val httpClient: HttpClient,
) {
    public companion object {
        /**
         * Builds the request, executes it and hands the decoded response to [handler].
         */
        @JvmStatic
        public suspend fun execute(
            httpClient: HttpClient,
            request: NetworkRequest,
            handler: ResponseHandler,
        ): Any? {
            // The request builder is derived from the request first so the executor receives a
            // fully configured builder.
            val builder = toRequestBuilder(request)
            // The response body is handed to SuspendInvoker, which parses it and forwards the
            // result to the handler.
            return HttpStatement(builder, httpClient)
                .execute(SuspendInvoker(request, handler))
        }
    }
}
