/*
 * Builds the payOrderOffline request from its chat ID payload and passes the action name and
 * token, which defaults to null, to the base request context.
 */
package com.garnoro.close.api.request

import com.garnoro.close.api.base.BaseApiRequest
import com.garnoro.close.api.base.RequestContext

class PayOrderOfflineRequest(
    token: String? = null,
    val data: PayOrderOfflineRequestDto
) : BaseApiRequest(RequestContext("payOrderOffline", token))
