package com.garnoro.close.api.response

import com.garnoro.close.api.base.BaseApiResponseDto

/**
 * Payload of "markPreloadedChatMessagesAsReceived"; success is told by the response context alone.
 */
class MarkPreloadedChatMessagesAsReceivedResponseDto : BaseApiResponseDto()
