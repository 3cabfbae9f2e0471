/*
 * Wraps unverified-user details in a request whose context names the method addUnverifiedUser; the
 * token defaults to null when omitted.
 */
package com.garnoro.close.api.request

import com.garnoro.close.api.base.BaseApiRequest
import com.garnoro.close.api.base.RequestContext

class AddUnverifiedUserRequest(
    apiToken: String? = null,
    val data: AddUnverifiedUserRequestDto,
) : BaseApiRequest(
    context = RequestContext(
        method = "addUnverifiedUser",
        token = apiToken
    )
)
