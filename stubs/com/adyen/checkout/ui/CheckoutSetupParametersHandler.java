// Stand-in for the Adyen checkout SDK (a payment service, not served here): the handler that the app
// hands to CheckoutController.startPayment. The app's handler declares no members.
package com.adyen.checkout.ui;

public interface CheckoutSetupParametersHandler {
}
