/*
 * Twenty-seven plain constants with no fields. Some names, such as VENUE, also exist in
 * PropertyGroupCode, but as a different type, so the two never compare equal.
 */
package enums;

/**
 * What a purchased item or shop product property describes.
 */
public enum PropertyKeyCode {
    QUANTITY,
    CHAIR,
    SECTION,
    TICKET,
    PAYMENT,
    ROW,
    DESCRIPTION,
    NAME,
    ENTRANCE,
    COLOR,
    ADDITIONAL_TICKET_INFORMATION,
    SIZE,
    BOOKER,
    VENUE,
    DATE,
    MODEL,
    TYPE,
    NUMBER_OF_PERSONS,
    TIME,
    PARKING_SPOTS,
    PURCHASE_DATE,
    TIME_SLOT,
    TIME_SLOT_INFO,
    EXPOSITION_NAME,
    BUBBLE,
    BLOK,
    MAIN_ENTRANCE
}
