package com.garnoro.close.api.response

import com.garnoro.close.api.base.BaseApiResponseDto

/**
 * Payload of "setShowFlowStorageValues"; success is told by the response context alone.
 */
class SetShowFlowStorageValuesResponseDto : BaseApiResponseDto()
