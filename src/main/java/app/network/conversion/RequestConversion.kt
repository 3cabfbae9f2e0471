/*
 * Converts between the app's plain request and response classes and ktor's types: toRequestBuilder
 * fills a builder to send, and parseResponse reads the reply whole.
 */
package app.network.conversion

import app.network.api.NetworkRequest
import app.network.api.NetworkResponse
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.readBytes
import io.ktor.http.HttpMethod
import io.ktor.http.content.ByteArrayContent
import io.ktor.util.toMap

/**
 * A ktor request builder with the url, method, headers and body of [request].
 */
fun toRequestBuilder(request: NetworkRequest): HttpRequestBuilder {
    val builder = HttpRequestBuilder()
    builder.url(request.url)
    // HttpMethod.parse maps the standard names to ktor's constants and wraps any other name as a
    // new method, so an unknown method string is sent as given.
    builder.method = HttpMethod.parse(request.method)
    for ((name, values) in request.headers) {
        // appendAll keeps every value of a repeated header instead of replacing the earlier ones.
        builder.headers.appendAll(name, values)
    }
    // With no body nothing is set, so such requests go out without content.
    request.body?.let { builder.setBody(ByteArrayContent(it)) }
    return builder
}

/**
 * Reads [response] in full into a NetworkResponse answering [request].
 */
suspend fun parseResponse(response: HttpResponse, request: NetworkRequest): NetworkResponse =
    NetworkResponse(
        request = request,
        code = response.status.value,
        headers = response.headers.toMap(),
        body = response.readBytes(),
    )
