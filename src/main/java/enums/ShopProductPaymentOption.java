/*
 * Because these are plain constants, callers compare directly against the two options.
 */
package enums;

/**
 * How a shop product can be paid: through Adyen in the app, or offline.
 */
public enum ShopProductPaymentOption {
    ADYEN,
    OFFLINE
}
