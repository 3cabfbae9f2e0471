/*
 * Only TICKET has a non-null id. PRODUCT and UNSUPPORTED both hold null, so matching on the id
 * alone cannot tell those two apart.
 */
package enums;

/**
 * Kind of a purchased item; UNSUPPORTED for a kind this app version does not know.
 */
public enum PurchasedItemType {
    PRODUCT(null),
    TICKET(1402L),
    UNSUPPORTED(null);

    /** The typeId a purchased item of this kind carries, or null where the app matches none. */
    public final Long id;

    PurchasedItemType(Long id) {
        this.id = id;
    }
}
