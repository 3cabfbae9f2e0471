/*
 * Payload pairing a purchased item UUID with a receiver, both required strings.
 */
package com.garnoro.close.api.request

data class ShareTicketRequestDto(
    val purchasedItemUuid: String,
    val receiver: String
)
