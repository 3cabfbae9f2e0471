/*
 * Just two values; no constant exists for a payment that is still pending.
 */
package types;

/**
 * Outcome of a shop payment as shown to the user.
 */
public enum ShopStatusType {
    SUCCESS,
    FAILURE
}
