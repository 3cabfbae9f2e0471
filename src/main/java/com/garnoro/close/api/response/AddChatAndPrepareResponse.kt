package com.garnoro.close.api.response

import com.garnoro.close.api.base.BaseApiResponse
import com.garnoro.close.api.base.ResponseContext

/**
 * Typed response for "addChatAndPrepare"; the payload may be null alongside a context.
 */
class AddChatAndPrepareResponse(context: ResponseContext, data: AddChatAndPrepareResponseDto?) :
    BaseApiResponse<AddChatAndPrepareResponseDto>(context, data)
