/*
 * With a single constant, every such failure carries the same code.
 */
package errorcodes

/**
 * Failures of a payment call that the server reported as completed.
 */
enum class PaymentApiErrorCode {
    PAYMENT_OFFLINE_FAILED
}
