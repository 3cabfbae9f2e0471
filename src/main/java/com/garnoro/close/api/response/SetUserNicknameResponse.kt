/*
 * Passes a response context and a nullable SetUserNicknameResponseDto straight to BaseApiResponse.
 */
package com.garnoro.close.api.response

import com.garnoro.close.api.base.BaseApiResponse
import com.garnoro.close.api.base.ResponseContext

class SetUserNicknameResponse(context: ResponseContext, data: SetUserNicknameResponseDto?) :
    BaseApiResponse<SetUserNicknameResponseDto>(context, data)
