/*
 * Passes a response context and a nullable PrepareChatResponseDto straight to BaseApiResponse.
 */
package com.garnoro.close.api.response

import com.garnoro.close.api.base.BaseApiResponse
import com.garnoro.close.api.base.ResponseContext

class PrepareChatResponse(context: ResponseContext, data: PrepareChatResponseDto?) :
    BaseApiResponse<PrepareChatResponseDto>(context, data)
