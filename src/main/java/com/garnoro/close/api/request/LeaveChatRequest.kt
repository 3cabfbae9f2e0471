/*
 * Binds a LeaveChatRequestDto to a base request whose context names method "leaveChat" and the
 * optional token.
 */
package com.garnoro.close.api.request

import com.garnoro.close.api.base.BaseApiRequest
import com.garnoro.close.api.base.RequestContext

class LeaveChatRequest(
    token: String? = null,
    val data: LeaveChatRequestDto,
): BaseApiRequest(
    context = RequestContext(
        method = "leaveChat",
        token = token
    )
)
