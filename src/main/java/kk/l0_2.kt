package kk

import io.ktor.client.network.sockets.SocketTimeoutException
import io.ktor.client.request.HttpRequestData

/** ktor's timeout exception builders under their shrunk names. */
object l0_2 {

    /** The socket timeout of [request], caused by [cause]. */
    @JvmStatic
    fun a(request: HttpRequestData, cause: Throwable?): SocketTimeoutException =
        io.ktor.client.plugins.SocketTimeoutException(request, cause)
}
