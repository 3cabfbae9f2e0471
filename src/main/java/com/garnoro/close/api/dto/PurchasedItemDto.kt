/*
 * Carries one purchased item as the server sends it, with its property list and public images
 * nested inside and a nested enum for the receiver state. It is a plain data holder with no logic
 * of its own.
 */
package com.garnoro.close.api.dto

/**
 * Server side purchased item with its properties and images; prices are in minor units and may
 * be missing.
 */
data class PurchasedItemDto(
    val uuid: String,
    val purchasedItemCollectionUuid: String,
    val typeCode: Long,
    val templateCode: Long,
    val sortOrder: Long,
    val scanCode: String?,
    val humanReadableCode: String?,
    val numberOfImages: Int,
    val numberOfTicketImages: Int,
    val name: String?,
    val description: String?,
    val currency: String?,
    val price: Int?,
    val tax: Int?,
    val priceInclTax: Int?,
    val infoUrl: String?,
    val infoButtonText: String?,
    val buyMoreUrl: String?,
    val buyMoreButtonText: String?,
    val receiver: String?,
    val receiverState: String,
    val properties: List<PurchasedItemPropertyDto>,
    val images: List<PublicImageDto>?
) {
    /**
     * Whether the item is still open, sent to someone, or received by them.
     */
    enum class PurchasedItemReceiverStateEnumDto {
        /**
         * receiverState is held as a plain String, so it has to be matched to these constants by
         * name.
         */
        OPEN, INVITED, RECEIVED
    }
}
