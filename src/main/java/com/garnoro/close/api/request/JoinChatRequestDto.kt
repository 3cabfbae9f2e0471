/*
 * Holds the Long chatId that JoinChatRequest carries as its data.
 */
package com.garnoro.close.api.request

data class JoinChatRequestDto(
    val chatId: Long,
)
