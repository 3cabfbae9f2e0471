/*
 * Wraps a GetPreloadedChatMessagesRequestDto payload in a request named
 * "getPreloadedChatMessages", passing an optional token that defaults to null.
 */
package com.garnoro.close.api.request

import com.garnoro.close.api.base.BaseApiRequest
import com.garnoro.close.api.base.RequestContext

class GetPreloadedChatMessagesRequest(token: String? = null, val data: GetPreloadedChatMessagesRequestDto) : BaseApiRequest(
    RequestContext(
        "getPreloadedChatMessages",
        token)
)
