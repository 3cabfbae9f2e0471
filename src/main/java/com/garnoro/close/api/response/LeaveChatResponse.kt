package com.garnoro.close.api.response

import com.garnoro.close.api.base.BaseApiResponse
import com.garnoro.close.api.base.ResponseContext

/**
 * Typed response for "leaveChat"; the payload may be null alongside a context.
 */
class LeaveChatResponse(context: ResponseContext, data: LeaveChatResponseDto?) :
    BaseApiResponse<LeaveChatResponseDto>(context, data)
