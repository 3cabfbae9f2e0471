package app.network.api

/**
 * Receives the decoded response of a request; what it returns is handed back to the caller of the
 * request.
 */
typealias ResponseHandler = suspend (NetworkResponse) -> Any?
