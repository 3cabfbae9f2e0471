/*
 * Plain constants with no fields: two generic templates and six ticket-specific ones.
 */
package enums;

/**
 * Layout a purchased item is drawn with.
 */
public enum PurchasedItemTemplate {
    GENERIC_PRODUCT,
    GENERIC_TICKET,
    TICKET_MAMMA_MIA,
    TICKET_THE_JANE,
    TICKET_ARTIS_PARK,
    TICKET_ARTIS_MICROPIA,
    TICKET_ARTIS_PARK_MICROPIA,
    TICKET_NATURALIS
}
