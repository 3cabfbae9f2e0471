/*
 * Classifies a NetworkError as the server's circuit breaker purely by its HTTP status, so callers
 * can choose between the waiting dialog and a banner.
 */
package network

import nu.veldezo.shared.data.model.NetworkError

/**
 * Tells the server's circuit breaker apart from other errors. A server that sheds load answers
 * 503 (Service Unavailable; NetworkErrorMapper calls it "server busy"); that opens the circuit
 * breaker dialog, which waits until the server answers again. Status 0 is not one: it is also the
 * default status of errors the app reports itself (a failed capture, a form error), which are
 * shown as a banner.
 */
object CircuitBreaker {

    private const val STATUS_SERVICE_UNAVAILABLE = 503

    /**
     * Only an exact 503 matches; 0, 500 or 502 all return false.
     */
    fun isCircuitBreaker(error: NetworkError): Boolean =
        error.status == STATUS_SERVICE_UNAVAILABLE
}
