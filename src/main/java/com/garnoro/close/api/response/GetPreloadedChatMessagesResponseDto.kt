package com.garnoro.close.api.response

import com.garnoro.close.api.base.BaseApiResponseDto
import com.garnoro.close.api.dto.PreloadedChatMessageDto

/**
 * Payload of "getPreloadedChatMessages": messages sent ahead to be shown when their trigger fires.
 */
class GetPreloadedChatMessagesResponseDto(
    val preloadedChatMessageDtos: List<PreloadedChatMessageDto>
) : BaseApiResponseDto()
