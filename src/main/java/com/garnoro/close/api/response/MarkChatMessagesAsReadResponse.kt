package com.garnoro.close.api.response

import com.garnoro.close.api.base.BaseApiResponse
import com.garnoro.close.api.base.ResponseContext

/**
 * Typed response for "markChatMessagesAsRead"; the payload may be null alongside a context.
 */
class MarkChatMessagesAsReadResponse(context: ResponseContext, data: MarkChatMessagesAsReadResponseDto?) :
    BaseApiResponse<MarkChatMessagesAsReadResponseDto>(context, data)
