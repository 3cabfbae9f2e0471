package com.garnoro.close.api.response

import com.garnoro.close.api.base.BaseApiResponse
import com.garnoro.close.api.base.ResponseContext

/**
 * Typed response for "getRelatedUsers"; the payload may be null alongside a context.
 */
class GetRelatedUsersResponse(context: ResponseContext, data: GetRelatedUsersResponseDto?) :
    BaseApiResponse<GetRelatedUsersResponseDto>(context, data)
