package com.garnoro.close.api.response

import com.garnoro.close.api.base.BaseApiResponseDto
import com.garnoro.close.api.dto.ShopProductDto

/**
 * Payload of "getShopProduct"; the product may be missing.
 */
class GetShopProductResponseDto(
    val shopProductDto: ShopProductDto?
) : BaseApiResponseDto()
