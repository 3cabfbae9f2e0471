/*
 * Wraps a GetShareLinkInfoRequestDto as a request whose context names method "getShareLinkInfo"
 * and carries the optional token.
 */
package com.garnoro.close.api.request

import com.garnoro.close.api.base.BaseApiRequest
import com.garnoro.close.api.base.RequestContext

class GetShareLinkInfoRequest(
    token: String? = null,
    val data: GetShareLinkInfoRequestDto,
): BaseApiRequest(
    context = RequestContext(
        method = "getShareLinkInfo",
        token = token
    )
)
