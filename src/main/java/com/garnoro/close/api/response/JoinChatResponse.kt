package com.garnoro.close.api.response

import com.garnoro.close.api.base.BaseApiResponse
import com.garnoro.close.api.base.ResponseContext

/**
 * Typed response for "joinChat"; the payload may be null alongside a context.
 */
class JoinChatResponse(context: ResponseContext, data: JoinChatResponseDto?) :
    BaseApiResponse<JoinChatResponseDto>(context, data)
