/*
 * Wraps a registration id payload in a request whose context names the method
 * addVerifiedUserByRegistrationId; the API token may be omitted and then defaults to null.
 */
package com.garnoro.close.api.request

import com.garnoro.close.api.base.BaseApiRequest
import com.garnoro.close.api.base.RequestContext

class AddVerifiedUserByRegistrationIdRequest(
    apiToken: String? = null,
    val data: AddVerifiedUserByRegistrationIdRequestDto,
) : BaseApiRequest(
    context = RequestContext(
        method = "addVerifiedUserByRegistrationId",
        token = apiToken
    )
)
