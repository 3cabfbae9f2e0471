/*
 * Passes a response context and a nullable RemoveUserFromChatResponseDto straight through to
 * BaseApiResponse.
 */
package com.garnoro.close.api.response

import com.garnoro.close.api.base.BaseApiResponse
import com.garnoro.close.api.base.ResponseContext

class RemoveUserFromChatResponse(context: ResponseContext, data: RemoveUserFromChatResponseDto?) :
    BaseApiResponse<RemoveUserFromChatResponseDto>(context, data)
