package chat.content;

import failures.PaymentFailure;
import payment.PaymentFailureReason;
import payment.PaymentFailureType;
import runtime.Checks;
import store.ShopStatus;
import types.ShopStatusType;

/**
 * Pairs a required status type with a status that may be null.
 */
public final class ShopStatusInfo {

    public final ShopStatusType shopStatusType;
    public final ShopStatus shopStatus;
    /** The purchase step this status reports. */
    public final shop.ShopStatus type;
    /** Why the payment failed, or null. */
    public final PaymentFailure paymentFailure;

    public ShopStatusInfo(final ShopStatusType shopStatusType, final ShopStatus shopStatus) {
        Checks.checkParameter("shopStatusType", shopStatusType);
        this.shopStatusType = shopStatusType;
        this.shopStatus = shopStatus;
        this.type = shopStatusType == ShopStatusType.SUCCESS ? shop.ShopStatus.SUCCESS : shop.ShopStatus.FAILURE;
        // Every failure reason has a failure type of the same name.
        this.paymentFailure = shopStatus == null || shopStatus.failureReason == null ? null
                : new PaymentFailure(PaymentFailureType.valueOf(shopStatus.failureReason.name()));
    }

    /**
     * The progress of a purchase, with why it failed for a FAILURE; the steps before the outcome
     * (STARTED, CONFIRM_OFFLINE) count as not successful.
     */
    public ShopStatusInfo(final shop.ShopStatus type, final PaymentFailure paymentFailure) {
        Checks.checkParameter("type", type);
        this.type = type;
        this.paymentFailure = paymentFailure;
        this.shopStatusType = type == shop.ShopStatus.SUCCESS ? ShopStatusType.SUCCESS : ShopStatusType.FAILURE;
        this.shopStatus = paymentFailure == null || paymentFailure.type == null ? null
                : new ShopStatus(reasonOf(paymentFailure.type));
    }

    /** The failure reason named like the type; types without one count as a payment error. */
    private static PaymentFailureReason reasonOf(PaymentFailureType type) {
        for (PaymentFailureReason reason : PaymentFailureReason.values()) {
            if (reason.name().equals(type.name())) {
                return reason;
            }
        }
        return PaymentFailureReason.PAYMENT_ERROR;
    }

}
