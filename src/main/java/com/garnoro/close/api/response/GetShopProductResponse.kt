package com.garnoro.close.api.response

import com.garnoro.close.api.base.BaseApiResponse
import com.garnoro.close.api.base.ResponseContext

/**
 * Typed response for "getShopProduct"; the payload may be null alongside a context.
 */
class GetShopProductResponse(context: ResponseContext, data: GetShopProductResponseDto?) :
    BaseApiResponse<GetShopProductResponseDto>(context, data)
