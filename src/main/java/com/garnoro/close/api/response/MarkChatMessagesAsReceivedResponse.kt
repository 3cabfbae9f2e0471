/*
 * Wraps a response context and a possibly null MarkChatMessagesAsReceivedResponseDto, passing both
 * unchanged to BaseApiResponse.
 */
package com.garnoro.close.api.response

import com.garnoro.close.api.base.BaseApiResponse
import com.garnoro.close.api.base.ResponseContext

class MarkChatMessagesAsReceivedResponse(
    context: ResponseContext,
    data: MarkChatMessagesAsReceivedResponseDto?
) :
    BaseApiResponse<MarkChatMessagesAsReceivedResponseDto>(context, data)
