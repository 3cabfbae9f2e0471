package com.garnoro.close.api.response

import com.garnoro.close.api.base.BaseApiResponseDto
import com.garnoro.close.api.dto.ChatDto

/**
 * Payload of "addChatAndPrepare": the new chat, prepared but not yet joined; may be missing.
 */
class AddChatAndPrepareResponseDto(
    val chatDto: ChatDto?
) : BaseApiResponseDto()
