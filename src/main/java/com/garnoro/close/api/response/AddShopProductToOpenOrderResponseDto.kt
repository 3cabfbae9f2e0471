package com.garnoro.close.api.response

import com.garnoro.close.api.base.BaseApiResponseDto

/**
 * Payload of "addShopProductToOpenOrder"; success is told by the response context alone.
 */
class AddShopProductToOpenOrderResponseDto : BaseApiResponseDto()
