/*
 * Three plain constants with no fields, one for each receiver state.
 */
package enums;

/**
 * State of a purchased item passed on to another user: invited, received, or still open.
 */
public enum PurchasedItemReceiverState {
    INVITED,
    OPEN,
    RECEIVED
}
