/*
 * A closed set of three connection outcomes; each is a singleton object, so code can compare by
 * identity or match them exhaustively in a when.
 */
package nu.veldezo.event_core.feature.circuit_breaker

/**
 * Connection state shown by the circuit-breaker dialog.
 */
sealed class CircuitBreakerState {
    object Connecting : CircuitBreakerState()
    object FailedToConnect : CircuitBreakerState()
    object Connected : CircuitBreakerState()
}
