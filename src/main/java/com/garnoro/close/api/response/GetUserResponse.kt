package com.garnoro.close.api.response

import com.garnoro.close.api.base.BaseApiResponse
import com.garnoro.close.api.base.ResponseContext

/**
 * Typed response for "getUser"; the payload may be null alongside a context.
 */
class GetUserResponse(context: ResponseContext, data: GetUserResponseDto?) :
    BaseApiResponse<GetUserResponseDto>(context, data)
