/*
 * Wraps a chat id payload in a request whose context names the method clearOpenOrder; the token
 * defaults to null when omitted.
 */
package com.garnoro.close.api.request

import com.garnoro.close.api.base.BaseApiRequest
import com.garnoro.close.api.base.RequestContext

class ClearOpenOrderRequest(
    apiToken: String? = null,
    val data: ClearOpenOrderRequestDto,
) : BaseApiRequest(
    context = RequestContext(
        method = "clearOpenOrder",
        token = apiToken
    )
)
