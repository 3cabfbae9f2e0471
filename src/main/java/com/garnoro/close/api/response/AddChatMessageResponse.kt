package com.garnoro.close.api.response

import com.garnoro.close.api.base.BaseApiResponse
import com.garnoro.close.api.base.ResponseContext

/**
 * Typed response for "addChatMessage"; the payload may be null alongside a context.
 */
class AddChatMessageResponse(context: ResponseContext, data: AddChatMessageResponseDto?) :
    BaseApiResponse<AddChatMessageResponseDto>(context, data)
