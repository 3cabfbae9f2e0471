package com.garnoro.close.api.response

import com.garnoro.close.api.base.BaseApiResponse
import com.garnoro.close.api.base.ResponseContext

/**
 * Typed response for "addShopProductToOpenOrder"; the payload may be null alongside a context.
 */
class AddShopProductToOpenOrderResponse(context: ResponseContext, data: AddShopProductToOpenOrderResponseDto?) :
    BaseApiResponse<AddShopProductToOpenOrderResponseDto>(context, data)
