package app.http

import okhttp3.Headers

/** A received HTTP response. */
interface HttpResponse {

    /** The response status code. */
    fun status(): Int

    /** The response headers. */
    fun headers(): Headers
}
