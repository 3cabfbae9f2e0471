package com.garnoro.close.api.response

import com.garnoro.close.api.base.BaseApiResponseDto

/**
 * Payload of "payOrderOffline": the status of the offline payment, "OK" when it was accepted.
 */
class PayOrderOfflineResponseDto(
    val payOrderOfflineStatus: String?
) : BaseApiResponseDto()
