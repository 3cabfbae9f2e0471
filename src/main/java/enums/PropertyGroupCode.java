/*
 * Plain constants with no fields; each names one heading that properties are grouped under.
 */
package enums;

/**
 * Group a purchased item or shop product property is shown under.
 */
public enum PropertyGroupCode {
    ADDITIONAL_PRODUCT_INFORMATION,
    ADDITIONAL_TICKET_INFORMATION,
    RESERVATION,
    PRODUCT_INFORMATION,
    INFORMATION,
    VENUE,
    SEAT
}
