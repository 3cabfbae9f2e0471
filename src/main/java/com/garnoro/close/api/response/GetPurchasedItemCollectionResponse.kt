package com.garnoro.close.api.response

import com.garnoro.close.api.base.BaseApiResponse
import com.garnoro.close.api.base.ResponseContext

/**
 * Typed response for "getPurchasedItemCollection"; the payload may be null alongside a context.
 */
class GetPurchasedItemCollectionResponse(context: ResponseContext, data: GetPurchasedItemCollectionResponseDto?) :
    BaseApiResponse<GetPurchasedItemCollectionResponseDto>(context, data)
