/*
 * Payload holding the chat id used by GetChatMessagesRequest.
 */
package com.garnoro.close.api.request

data class GetChatMessagesRequestDto(val chatId: Long)
