/*
 * Builds a table, once when the class loads, that maps each PaymentFailureType ordinal to the case
 * label ShopProductStatusObserver switches on when it picks a failure toast.
 */
package chatdetail;

import payment.PaymentFailureType;

// Maps PaymentFailureType ordinals to the case labels used when showing payment errors.
public abstract class PaymentFailureSwitchMap {
    public static final int[] $SwitchMap$payment$PaymentFailureType;

    static {
        // Slots that are never written stay 0, which matches no case label, so a failure of that
        // type shows no toast.
        int[] iArr = new int[PaymentFailureType.values().length];
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[1] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[2] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[3] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr[4] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            // Ordinals 5 and 6 cross over: ordinal 6 becomes label 6, the pending message, and
            // ordinal 5 becomes label 7, the refused message.
            iArr[6] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            iArr[5] = 7;
        } catch (NoSuchFieldError unused7) {
        }
        try {
            iArr[7] = 8;
        } catch (NoSuchFieldError unused8) {
        }
        try {
            iArr[8] = 9;
        } catch (NoSuchFieldError unused9) {
        }
        $SwitchMap$payment$PaymentFailureType = iArr;
    }
}
