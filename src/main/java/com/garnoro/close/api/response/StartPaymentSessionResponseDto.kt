package com.garnoro.close.api.response

import com.garnoro.close.api.base.BaseApiResponseDto

/**
 * Payload of "startPaymentSession": the payment provider session to hand to its checkout; may be missing.
 */
class StartPaymentSessionResponseDto(
    val data: Map<String, Any?>?
) : BaseApiResponseDto()
