/*
 * The four outcomes, one of which is a received payment that is still pending.
 */
package payment;

/**
 * Why a shop payment did not complete.
 */
public enum PaymentFailureReason {
    PAYMENT_ERROR,
    PAYMENT_REFUSED,
    PAYMENT_CANCELLED,
    PAYMENT_RECEIVED_PENDING
}
