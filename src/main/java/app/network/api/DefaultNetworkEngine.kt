/*
 * Sends every request through one ktor client, built lazily and thread-safely on first use and
 * then reused.
 */
package app.network.api

import app.network.KtorNetworkClient
import app.network.engine.NetworkEngine
import io.ktor.client.HttpClient

/**
 * Engine that sends requests through a ktor HTTP client, created on the first request.
 */
class DefaultNetworkEngine : NetworkEngine {

    private val client: KtorNetworkClient by lazy { KtorNetworkClient(HttpClient()) }

    override suspend fun execute(request: NetworkRequest, handler: ResponseHandler): Any? =
        KtorNetworkClient.execute(client.httpClient, request, handler)
}
