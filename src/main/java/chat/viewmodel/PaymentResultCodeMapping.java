/*
 * Builds a table indexed by PaymentResultCode ordinal that gives five known codes the numbers 1 to
 * 5 and leaves every other code at 0.
 */
package chat.viewmodel;

import com.adyen.checkout.core.model.PaymentResultCode;

/**
 * Ordinal lookup table used when switching over {@link PaymentResultCode}.
 */
public abstract class PaymentResultCodeMapping {
    public static final int[] $SwitchMap$com$adyen$checkout$core$model$PaymentResultCode;

    static {
        int[] mapping = new int[PaymentResultCode.values().length];
        // Each entry has its own try, so a constant missing from the runtime enum only leaves its
        // slot at 0 without stopping the rest.
        try {
            mapping[PaymentResultCode.RECEIVED.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[PaymentResultCode.AUTHORIZED.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[PaymentResultCode.PENDING.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[PaymentResultCode.REFUSED.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[PaymentResultCode.CANCELLED.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$adyen$checkout$core$model$PaymentResultCode = mapping;
    }
}
