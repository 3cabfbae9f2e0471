/*
 * Builds the prepareChat request from its chat ID payload and passes the action name and token,
 * which defaults to null, to the base request context.
 */
package com.garnoro.close.api.request

import com.garnoro.close.api.base.BaseApiRequest
import com.garnoro.close.api.base.RequestContext

class PrepareChatRequest(
    token: String? = null,
    val data: PrepareChatRequestDto
) : BaseApiRequest(RequestContext("prepareChat", token))
