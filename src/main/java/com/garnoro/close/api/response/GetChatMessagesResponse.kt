package com.garnoro.close.api.response

import com.garnoro.close.api.base.BaseApiResponse
import com.garnoro.close.api.base.ResponseContext

/**
 * Typed response for "getChatMessages"; the payload may be null alongside a context.
 */
class GetChatMessagesResponse(context: ResponseContext, data: GetChatMessagesResponseDto?) :
    BaseApiResponse<GetChatMessagesResponseDto>(context, data)
