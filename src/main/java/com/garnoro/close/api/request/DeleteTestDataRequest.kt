/*
 * Wraps a DeleteTestDataRequestDto in a request whose context names the method deleteTestData; the
 * token defaults to null when omitted.
 */
package com.garnoro.close.api.request

import com.garnoro.close.api.base.BaseApiRequest
import com.garnoro.close.api.base.RequestContext

class DeleteTestDataRequest(
    apiToken: String? = null,
    val data: DeleteTestDataRequestDto,
) : BaseApiRequest(
    context = RequestContext(
        method = "deleteTestData",
        token = apiToken
    )
)
