/*
 * Builds the removeUserFromChat request and passes the action name and token, which defaults to
 * null, to the base request context.
 */
package com.garnoro.close.api.request

import com.garnoro.close.api.base.BaseApiRequest
import com.garnoro.close.api.base.RequestContext

class RemoveUserFromChatRequest(
    token: String? = null,
    val data: RemoveUserFromChatRequestDto
) : BaseApiRequest(RequestContext("removeUserFromChat", token))
