/*
 * Passes a response context and a nullable StartPaymentSessionResponseDto straight through to
 * BaseApiResponse.
 */
package com.garnoro.close.api.response

import com.garnoro.close.api.base.BaseApiResponse
import com.garnoro.close.api.base.ResponseContext

class StartPaymentSessionResponse(context: ResponseContext, data: StartPaymentSessionResponseDto?) :
    BaseApiResponse<StartPaymentSessionResponseDto>(context, data)
