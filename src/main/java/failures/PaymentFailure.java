/*
 * Immutable, since the type is final and set only by the constructor.
 */
package failures;

import payment.PaymentFailureType;

/**
 * Why a shop payment failed; the type picks the message shown to the user.
 */
public final class PaymentFailure {
    public final PaymentFailureType type;

    public PaymentFailure(PaymentFailureType type) {
        this.type = type;
    }
}
