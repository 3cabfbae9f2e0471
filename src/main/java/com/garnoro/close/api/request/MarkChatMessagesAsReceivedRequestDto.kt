/*
 * Holds the chat message UUIDs to report as received, split into inserted, updated and deleted
 * lists; any of the lists may be null.
 */
package com.garnoro.close.api.request

import com.garnoro.close.api.dto.ChatMessageUuidDto

data class MarkChatMessagesAsReceivedRequestDto(
    val insertedChatMessageUuidDtos: List<ChatMessageUuidDto>?,
    val updatedChatMessageUuidDtos: List<ChatMessageUuidDto>?,
    val deletedChatMessageUuidDtos: List<ChatMessageUuidDto>?
)
