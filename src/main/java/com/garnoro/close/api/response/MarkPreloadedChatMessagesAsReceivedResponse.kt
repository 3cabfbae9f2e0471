/*
 * Carries a response context and a nullable MarkPreloadedChatMessagesAsReceivedResponseDto
 * payload, handing both straight to BaseApiResponse without change.
 */
package com.garnoro.close.api.response

import com.garnoro.close.api.base.BaseApiResponse
import com.garnoro.close.api.base.ResponseContext

class MarkPreloadedChatMessagesAsReceivedResponse(
    context: ResponseContext,
    data: MarkPreloadedChatMessagesAsReceivedResponseDto?
) :
    BaseApiResponse<MarkPreloadedChatMessagesAsReceivedResponseDto>(context, data)
