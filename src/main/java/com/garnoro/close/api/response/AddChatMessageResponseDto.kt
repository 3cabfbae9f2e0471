package com.garnoro.close.api.response

import com.garnoro.close.api.base.BaseApiResponseDto
import com.garnoro.close.api.dto.ChatMessageDto

/**
 * Payload of "addChatMessage": the stored message; may be missing.
 */
class AddChatMessageResponseDto(
    val chatMessageDto: ChatMessageDto?
) : BaseApiResponseDto()
