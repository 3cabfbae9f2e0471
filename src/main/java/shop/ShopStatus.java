/*
 * Enum constants; their ordinals follow this declaration order, STARTED first.
 */
package shop;

/**
 * Progress of buying a shop product: started, waiting for offline confirmation, succeeded or failed.
 */
public enum ShopStatus {
    STARTED,
    CONFIRM_OFFLINE,
    SUCCESS,
    FAILURE
}
