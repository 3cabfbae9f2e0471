package com.garnoro.close.api.response

import com.garnoro.close.api.base.BaseApiResponseDto
import com.garnoro.close.api.dto.ChatDto

/**
 * Payload of "addChatAndJoin": the new chat the user joined; missing if it could not be created.
 */
class AddChatAndJoinResponseDto(
    val chatDto: ChatDto?
) : BaseApiResponseDto()
