package com.garnoro.close.api.response

import com.garnoro.close.api.base.BaseApiResponseDto
import com.garnoro.close.api.dto.PurchasedItemCollectionDto

/**
 * Payload of "getPurchasedItemCollection"; the collection may be missing.
 */
class GetPurchasedItemCollectionResponseDto(
    val purchasedItemCollectionDto: PurchasedItemCollectionDto?
) : BaseApiResponseDto()
