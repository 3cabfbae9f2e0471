package com.garnoro.close.api.response

import com.garnoro.close.api.base.BaseApiResponse
import com.garnoro.close.api.base.ResponseContext

/**
 * Typed response for "clearOpenOrder"; the payload may be null alongside a context.
 */
class ClearOpenOrderResponse(context: ResponseContext, data: ClearOpenOrderResponseDto?) :
    BaseApiResponse<ClearOpenOrderResponseDto>(context, data)
