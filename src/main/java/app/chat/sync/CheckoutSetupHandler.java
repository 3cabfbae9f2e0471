/*
 * Implements CheckoutSetupParametersHandler with an empty body and adds no fields or methods.
 */
package app.chat.sync;

import com.adyen.checkout.ui.CheckoutSetupParametersHandler;

public final class CheckoutSetupHandler implements CheckoutSetupParametersHandler {
}
