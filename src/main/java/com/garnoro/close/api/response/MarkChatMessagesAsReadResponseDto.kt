package com.garnoro.close.api.response

import com.garnoro.close.api.base.BaseApiResponseDto

/**
 * Payload of "markChatMessagesAsRead"; success is told by the response context alone.
 */
class MarkChatMessagesAsReadResponseDto : BaseApiResponseDto()
