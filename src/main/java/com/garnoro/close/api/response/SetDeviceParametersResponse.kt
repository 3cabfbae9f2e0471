/*
 * Passes a response context and a nullable SetDeviceParametersResponseDto straight through to
 * BaseApiResponse.
 */
package com.garnoro.close.api.response

import com.garnoro.close.api.base.BaseApiResponse
import com.garnoro.close.api.base.ResponseContext

class SetDeviceParametersResponse(context: ResponseContext, data: SetDeviceParametersResponseDto?) :
    BaseApiResponse<SetDeviceParametersResponseDto>(context, data)
