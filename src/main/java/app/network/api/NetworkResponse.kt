package app.network.api

/**
 * A received HTTP response, read in full: the request it answers, the status code, the header
 * values by name and the body bytes.
 */
class NetworkResponse(
    val request: NetworkRequest,
    val code: Int,
    val headers: Map<String, List<String>>,
    val body: ByteArray,
)
