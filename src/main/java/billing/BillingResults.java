/*
 * Both results are built once, when the class loads, and the same instances are handed out every
 * time: SUCCESS carries only the OK code, and ERROR carries the BILLING_UNAVAILABLE code with a
 * fixed debug message.
 */
package billing;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;

/**
 * The fixed results the billing connection set-up reports to its listener.
 */
public final class BillingResults {
    /**
     * Private, because the class only holds constants.
     */
    private BillingResults() {
    }

    public static final BillingResult SUCCESS = BillingResult.newBuilder()
            .setResponseCode(BillingClient.BillingResponseCode.OK)
            .build();

    public static final BillingResult ERROR = BillingResult.newBuilder()
            .setResponseCode(BillingClient.BillingResponseCode.BILLING_UNAVAILABLE)
            .setDebugMessage("Billing service unavailable on device.")
            .build();
}
