package com.garnoro.close.api.response

import com.garnoro.close.api.base.BaseApiResponseDto
import com.garnoro.close.api.dto.ChatMessageDto

/**
 * Payload of "getChatMessages": the new, changed and deleted messages of the chat since the last call.
 */
class GetChatMessagesResponseDto(
    val chatMessageDtos: List<ChatMessageDto>,
    val updatedChatMessageDtos: List<ChatMessageDto>,
    val deletedChatMessageDtos: List<ChatMessageDto>
) : BaseApiResponseDto()
