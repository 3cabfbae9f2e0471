// Stand-in for the Adyen checkout SDK (a payment service, not served here): the result codes of a
// payment that the app's chat maps to its messages.
package com.adyen.checkout.core.model;

public enum PaymentResultCode {
    RECEIVED, AUTHORIZED, PENDING, REFUSED, CANCELLED
}
