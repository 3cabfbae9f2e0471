/*
 * Holds the chatMessageUuid string that GetShopProductRequest carries as its data.
 */
package com.garnoro.close.api.request

data class GetShopProductRequestDto(
    val chatMessageUuid: String
)
