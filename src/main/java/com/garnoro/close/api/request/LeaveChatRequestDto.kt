/*
 * Holds the Long chatId that LeaveChatRequest carries as its data.
 */
package com.garnoro.close.api.request

data class LeaveChatRequestDto(
    val chatId: Long,
)
