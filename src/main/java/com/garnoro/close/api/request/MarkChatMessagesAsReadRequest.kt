/*
 * Binds a MarkChatMessagesAsReadRequestDto to a base request whose context names
 * "markChatMessagesAsRead" and passes the optional token.
 */
package com.garnoro.close.api.request

import com.garnoro.close.api.base.BaseApiRequest
import com.garnoro.close.api.base.RequestContext

class MarkChatMessagesAsReadRequest(
    token: String? = null,
    val data: MarkChatMessagesAsReadRequestDto,
) : BaseApiRequest(
    context = RequestContext(
        method = "markChatMessagesAsRead",
        token = token
    )
)
