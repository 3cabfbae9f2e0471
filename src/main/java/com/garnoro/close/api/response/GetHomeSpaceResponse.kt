package com.garnoro.close.api.response

import com.garnoro.close.api.base.BaseApiResponse
import com.garnoro.close.api.base.ResponseContext

/**
 * Typed response for "getHomeSpace"; the payload may be null alongside a context.
 */
class GetHomeSpaceResponse(context: ResponseContext, data: GetHomeSpaceResponseDto?) :
    BaseApiResponse<GetHomeSpaceResponseDto>(context, data)
