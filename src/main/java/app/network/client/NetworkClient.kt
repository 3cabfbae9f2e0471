package app.network.client

/**
 * The client class that runs network requests over ktor.
 */
typealias NetworkClient = app.network.KtorNetworkClient
