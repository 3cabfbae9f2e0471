/*
 * Passes a response context and a nullable SetUserDateOfBirthResponseDto straight through to
 * BaseApiResponse.
 */
package com.garnoro.close.api.response

import com.garnoro.close.api.base.BaseApiResponse
import com.garnoro.close.api.base.ResponseContext

class SetUserDateOfBirthResponse(context: ResponseContext, data: SetUserDateOfBirthResponseDto?) :
    BaseApiResponse<SetUserDateOfBirthResponseDto>(context, data)
