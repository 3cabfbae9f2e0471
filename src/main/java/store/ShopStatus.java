/*
 * Immutable holder for one payment failure reason, fixed at construction.
 */
package store;

import payment.PaymentFailureReason;

/**
 * Detail of a shop status: the reason a payment failed.
 */
public final class ShopStatus {
    public final PaymentFailureReason failureReason;

    public ShopStatus(PaymentFailureReason failureReason) {
        this.failureReason = failureReason;
    }
}
