/*
 * Payload holding the chat message uuid used by GetPurchasedItemCollectionRequest.
 */
package com.garnoro.close.api.request

data class GetPurchasedItemCollectionRequestDto(val chatMessageUuid: String)
