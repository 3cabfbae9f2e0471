/*
 * Holds the single chat id carried by a clearOpenOrder request.
 */
package com.garnoro.close.api.request

data class ClearOpenOrderRequestDto(
    val chatId: Long,
)
