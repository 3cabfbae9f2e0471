/*
 * Wraps a GetChatMessagesRequestDto payload in a request named "getChatMessages", with the token
 * null unless given.
 */
package com.garnoro.close.api.request

import com.garnoro.close.api.base.BaseApiRequest
import com.garnoro.close.api.base.RequestContext

class GetChatMessagesRequest(token: String? = null, val data: GetChatMessagesRequestDto) : BaseApiRequest(
    RequestContext(
        "getChatMessages",
        token)
)
