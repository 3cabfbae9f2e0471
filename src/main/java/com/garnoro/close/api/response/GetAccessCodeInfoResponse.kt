package com.garnoro.close.api.response

import com.garnoro.close.api.base.BaseApiResponse
import com.garnoro.close.api.base.ResponseContext

/**
 * Typed response for "getAccessCodeInfo"; the payload may be null alongside a context.
 */
class GetAccessCodeInfoResponse(context: ResponseContext, data: GetAccessCodeInfoResponseDto?) :
    BaseApiResponse<GetAccessCodeInfoResponseDto>(context, data)
