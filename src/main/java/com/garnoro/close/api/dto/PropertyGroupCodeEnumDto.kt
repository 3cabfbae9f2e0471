/*
 * Enumerates the property groups as plain constants with no fields or methods.
 */
package com.garnoro.close.api.dto

/**
 * Group a purchased item property belongs to.
 */
enum class PropertyGroupCodeEnumDto {
    ADDITIONAL_PRODUCT_INFORMATION,
    ADDITIONAL_TICKET_INFORMATION,
    RESERVATION,
    PRODUCT_INFORMATION,
    INFORMATION,
    VENUE,
    SEAT
}
