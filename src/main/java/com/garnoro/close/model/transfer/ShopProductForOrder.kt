/*
 * Identifies a shop product by uuid with its chat id, chat message uuid and quantity.
 */
package com.garnoro.close.model.transfer

data class ShopProductForOrder(val chatId: Long, val chatMessageUuid: String, val shopProductUuid: String, val quantity: Long)
