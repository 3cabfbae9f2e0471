package enums;

/**
 * Kind of a purchased item; UNSUPPORTED for a kind this app version does not know.
 */
public enum PurchasedItemType {
    PRODUCT,
    TICKET,
    UNSUPPORTED
}
