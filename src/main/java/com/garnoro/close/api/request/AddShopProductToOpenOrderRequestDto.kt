/*
 * Names a chat message, a shop product and the quantity to add.
 */
package com.garnoro.close.api.request

data class AddShopProductToOpenOrderRequestDto(
    val chatMessageUuid: String,
    val shopProductUuid: String,
    val quantity: Long,
)
