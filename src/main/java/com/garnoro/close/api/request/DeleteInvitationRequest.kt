/*
 * Wraps an invitation id payload in a request whose context names the method deleteInvitation; the
 * token defaults to null when omitted.
 */
package com.garnoro.close.api.request

import com.garnoro.close.api.base.BaseApiRequest
import com.garnoro.close.api.base.RequestContext

class DeleteInvitationRequest(
    apiToken: String? = null,
    val data: DeleteInvitationRequestDto,
) : BaseApiRequest(
    context = RequestContext(
        method = "deleteInvitation",
        token = apiToken
    )
)
