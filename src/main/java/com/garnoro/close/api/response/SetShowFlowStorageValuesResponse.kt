/*
 * Wraps a response context and a possibly null SetShowFlowStorageValuesResponseDto, passing both
 * unchanged to BaseApiResponse.
 */
package com.garnoro.close.api.response

import com.garnoro.close.api.base.BaseApiResponse
import com.garnoro.close.api.base.ResponseContext

class SetShowFlowStorageValuesResponse(
    context: ResponseContext,
    data: SetShowFlowStorageValuesResponseDto?
) :
    BaseApiResponse<SetShowFlowStorageValuesResponseDto>(context, data)
