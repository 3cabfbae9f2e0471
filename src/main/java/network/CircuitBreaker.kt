package network

import nu.veldezo.shared.data.model.NetworkError

/**
 * Tells connection failures apart from server answers. NetworkErrorMapper gives a timeout the
 * status -2 and a missing connection the status 0; those open the circuit breaker dialog, which
 * follows the connection until it works again.
 */
object CircuitBreaker {

    private const val STATUS_NO_CONNECTION = 0
    private const val STATUS_TIMEOUT = -2

    fun isCircuitBreaker(error: NetworkError): Boolean =
        error.status == STATUS_NO_CONNECTION || error.status == STATUS_TIMEOUT
}
