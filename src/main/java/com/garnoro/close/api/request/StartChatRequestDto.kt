/*
 * Payload carrying only the numeric chatId of the chat to start.
 */
package com.garnoro.close.api.request

data class StartChatRequestDto(
    val chatId: Long
)
