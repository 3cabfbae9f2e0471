/*
 * Builds the markPreloadedChatMessagesAsReceived request from its payload and hands the action
 * name and the token, which defaults to null, to the base request context.
 */
package com.garnoro.close.api.request

import com.garnoro.close.api.base.BaseApiRequest
import com.garnoro.close.api.base.RequestContext

class MarkPreloadedChatMessagesAsReceivedRequest(
    token: String? = null,
    val data: MarkPreloadedChatMessagesAsReceivedRequestDto
) : BaseApiRequest(RequestContext("markPreloadedChatMessagesAsReceived", token))
