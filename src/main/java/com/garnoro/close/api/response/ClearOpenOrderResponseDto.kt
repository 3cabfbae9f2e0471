package com.garnoro.close.api.response

import com.garnoro.close.api.base.BaseApiResponseDto

/**
 * Payload of "clearOpenOrder"; success is told by the response context alone.
 */
class ClearOpenOrderResponseDto : BaseApiResponseDto()
