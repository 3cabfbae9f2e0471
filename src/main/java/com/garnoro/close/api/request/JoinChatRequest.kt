/*
 * Binds a JoinChatRequestDto to a base request whose context names method "joinChat" and the
 * optional token.
 */
package com.garnoro.close.api.request

import com.garnoro.close.api.base.BaseApiRequest
import com.garnoro.close.api.base.RequestContext

class JoinChatRequest(
    token: String? = null,
    val data: JoinChatRequestDto,
): BaseApiRequest(
    context = RequestContext(
        method = "joinChat",
        token = token
    )
)
