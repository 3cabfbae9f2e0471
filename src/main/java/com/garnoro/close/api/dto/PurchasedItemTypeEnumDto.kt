/*
 * Enumerates the two kinds of purchased item as plain constants.
 */
package com.garnoro.close.api.dto

/**
 * Kind of purchased item.
 */
enum class PurchasedItemTypeEnumDto {
    PRODUCT, TICKET
}
