/*
 * Passes a response context and a nullable SetUserCountryCodeResponseDto straight through to
 * BaseApiResponse.
 */
package com.garnoro.close.api.response

import com.garnoro.close.api.base.BaseApiResponse
import com.garnoro.close.api.base.ResponseContext

class SetUserCountryCodeResponse(context: ResponseContext, data: SetUserCountryCodeResponseDto?) :
    BaseApiResponse<SetUserCountryCodeResponseDto>(context, data)
