package com.garnoro.close.api.response

import com.garnoro.close.api.base.BaseApiResponse
import com.garnoro.close.api.base.ResponseContext

/**
 * Typed response for "getPreloadedChatMessages"; the payload may be null alongside a context.
 */
class GetPreloadedChatMessagesResponse(context: ResponseContext, data: GetPreloadedChatMessagesResponseDto?) :
    BaseApiResponse<GetPreloadedChatMessagesResponseDto>(context, data)
