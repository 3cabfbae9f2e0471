package com.garnoro.close.api.response

import com.garnoro.close.api.base.BaseApiResponseDto
import com.garnoro.close.api.dto.ChatDto

/**
 * Payload of "joinChat": the joined chat; may be missing.
 */
class JoinChatResponseDto(
    val chatDto: ChatDto?
) : BaseApiResponseDto()
