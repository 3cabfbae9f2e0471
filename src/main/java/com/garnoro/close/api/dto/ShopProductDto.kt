/*
 * Carries one shop product as the server sends it, with its property list nested inside and a
 * nested enum for payment options; it is a plain data holder with no logic.
 */
package com.garnoro.close.api.dto

/**
 * Server side shop product with its properties; prices are in minor units and may be missing.
 * paymentOptions holds the names of ShopProductPaymentOptionEnumDto values.
 */
data class ShopProductDto(
    val uuid: String,
    val typeCode: Long,
    val templateCode: Long,
    val numberOfImages: Int,
    val name: String?,
    val description: String?,
    val minimumQuantity: Int,
    val maximumQuantity: Int,
    val startQuantity: Int,
    val buyButtonText: String?,
    val currency: String?,
    val price: Int?,
    val tax: Int?,
    val priceInclTax: Int?,
    val paymentOptions: List<String>,
    val properties: List<ShopProductPropertyDto>
) {
    /**
     * How a product can be paid for.
     */
    enum class ShopProductPaymentOptionEnumDto {
        /**
         * paymentOptions stays a List<String>, so each entry has to be matched to these constants
         * by name.
         */
        ADYEN, OFFLINE
    }
}
