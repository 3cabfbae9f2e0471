// Stand-in for the Adyen checkout SDK (a payment service, not served here). No payment can be made:
// startPayment opens no checkout, so the order stays unpaid and no payment result comes back.
package com.adyen.checkout.ui;

import android.app.Activity;
import android.util.Log;

public final class CheckoutController {
    private CheckoutController() {
    }

    public static void startPayment(Activity activity, CheckoutSetupParametersHandler handler) {
        // Only logs a line here, while the Adyen SDK's startPayment opens its checkout.
        Log.i("CheckoutController", "no payment service here: " + activity.getClass().getSimpleName() + " stays unpaid");
    }
}
