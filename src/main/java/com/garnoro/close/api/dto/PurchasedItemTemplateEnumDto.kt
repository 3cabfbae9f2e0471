/*
 * Enumerates the layouts as plain constants with no fields or methods, declared in a fixed order.
 */
package com.garnoro.close.api.dto

/**
 * Layout a purchased item is shown with.
 */
enum class PurchasedItemTemplateEnumDto {
    GENERIC_PRODUCT,
    GENERIC_TICKET,
    TICKET_MAMMA_MIA,
    TICKET_THE_JANE,
    TICKET_ARTIS_PARK,
    TICKET_ARTIS_MICROPIA,
    TICKET_ARTIS_PARK_MICROPIA,
    TICKET_NATURALIS
}
