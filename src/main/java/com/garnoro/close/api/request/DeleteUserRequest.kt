/*
 * Wraps a deletion reason payload in a request whose context names the method deleteUser; the
 * token is optional.
 */
package com.garnoro.close.api.request

import com.garnoro.close.api.base.BaseApiRequest
import com.garnoro.close.api.base.RequestContext

class DeleteUserRequest(
    apiToken: String? = null,
    val data: DeleteUserRequestDto,
) : BaseApiRequest(
    context = RequestContext(
        method = "deleteUser",
        token = apiToken
    )
)
