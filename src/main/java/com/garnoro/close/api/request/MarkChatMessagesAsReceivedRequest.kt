/*
 * Binds a MarkChatMessagesAsReceivedRequestDto as data to a base request whose context names
 * "markChatMessagesAsReceived" with the optional token.
 */
package com.garnoro.close.api.request

import com.garnoro.close.api.base.BaseApiRequest
import com.garnoro.close.api.base.RequestContext

class MarkChatMessagesAsReceivedRequest(
    token: String? = null,
    val data: MarkChatMessagesAsReceivedRequestDto,
): BaseApiRequest(
    context = RequestContext(
        method = "markChatMessagesAsReceived",
        token = token
    )
)
