package app.network.api

/**
 * An HTTP request the network client sends: the absolute url, the method name, the header values
 * by name and an optional body.
 */
class NetworkRequest(
    val url: String,
    val method: String = "GET",
    val headers: Map<String, List<String>> = emptyMap(),
    val body: ByteArray? = null,
)
