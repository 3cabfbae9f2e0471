/*
 * Exposes the HTTP method and the url of an outgoing request as read-only properties.
 */
package app.http

/** An outgoing HTTP request. */
interface HttpRequest {
    val method: String
    val url: String
}
