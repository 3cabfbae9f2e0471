package app.httpclient

import app.http.HttpRequest
import okhttp3.Headers

/** The client's request: method, url and headers. */
class DefaultHttpRequest(
    override val method: String,
    override val url: String,
    val headers: Headers
) : HttpRequest
