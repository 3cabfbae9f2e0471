package com.garnoro.close.api.dto

/**
 * A collection of purchased items, e.g. the tickets of one order.
 */
data class PurchasedItemCollectionDto(
    val uuid: String,
    val purchasedItems: List<PurchasedItemDto>
)
