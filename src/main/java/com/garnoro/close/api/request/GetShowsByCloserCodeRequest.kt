/*
 * Builds a "getShowsByCloserCode" request, keeping the DTO as public data and handing the optional
 * token to RequestContext.
 */
package com.garnoro.close.api.request

import com.garnoro.close.api.base.BaseApiRequest
import com.garnoro.close.api.base.RequestContext

class GetShowsByCloserCodeRequest(
    token: String? = null,
    val data: GetShowsByCloserCodeRequestDto,
): BaseApiRequest(
    context = RequestContext(
        method = "getShowsByCloserCode",
        token = token
    )
)
