package com.garnoro.close.api.response

import com.garnoro.close.api.base.BaseApiResponseDto
import com.garnoro.close.api.dto.ChatMessageDto

/**
 * Payload of "addChatMessageWithPhoto": the stored message with its photo; may be missing.
 */
class AddChatMessageWithPhotoResponseDto(
    val chatMessageDto: ChatMessageDto?
) : BaseApiResponseDto()
