/*
 * Binds a GetUserRequestDto to a base request whose context names method "getUser" and the
 * optional token.
 */
package com.garnoro.close.api.request

import com.garnoro.close.api.base.BaseApiRequest
import com.garnoro.close.api.base.RequestContext

class GetUserRequest(
    token: String? = null,
    val data: GetUserRequestDto,
): BaseApiRequest(
    context = RequestContext(
        method = "getUser",
        token = token
    )
)
