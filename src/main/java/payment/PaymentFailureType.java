/*
 * Session failures come first, then the payment outcomes, then the two cases where the chosen
 * method or option is not supported.
 */
package payment;

/**
 * Why a shop payment failed, in the order the payment error messages are mapped (see
 * chatdetail.PaymentFailureSwitchMap): the first three could not start a payment session.
 */
public enum PaymentFailureType {
    PAYMENT_SESSION_REQUEST_FAILED,
    PAYMENT_SESSION_SETUP_FAILED,
    PAYMENT_SESSION_START_FAILED,
    PAYMENT_CANCELLED,
    PAYMENT_ERROR,
    PAYMENT_REFUSED,
    PAYMENT_RECEIVED_PENDING,
    PAYMENT_METHOD_UNSUPPORTED,
    PAYMENT_OPTION_UNSUPPORTED
}
