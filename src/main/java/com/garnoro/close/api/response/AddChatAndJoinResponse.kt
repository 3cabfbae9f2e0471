package com.garnoro.close.api.response

import com.garnoro.close.api.base.BaseApiResponse
import com.garnoro.close.api.base.ResponseContext

/**
 * Typed response for "addChatAndJoin"; the payload may be null alongside a context.
 */
class AddChatAndJoinResponse(context: ResponseContext, data: AddChatAndJoinResponseDto?) :
    BaseApiResponse<AddChatAndJoinResponseDto>(context, data)
