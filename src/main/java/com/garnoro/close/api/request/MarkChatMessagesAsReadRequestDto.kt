/*
 * Holds a nullable list of ChatMessageUuidDto entries that MarkChatMessagesAsReadRequest carries
 * as data.
 */
package com.garnoro.close.api.request

import com.garnoro.close.api.dto.ChatMessageUuidDto

data class MarkChatMessagesAsReadRequestDto(
    val chatMessageUuidDtos: List<ChatMessageUuidDto>?
)
