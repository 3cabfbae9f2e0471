/*
 * Wraps a ShareTicketRequestDto in a RequestContext tagged "shareTicket"; the token is optional
 * and defaults to null.
 */
package com.garnoro.close.api.request

import com.garnoro.close.api.base.BaseApiRequest
import com.garnoro.close.api.base.RequestContext

class ShareTicketRequest(
    token: String? = null,
    val data: ShareTicketRequestDto
) : BaseApiRequest(RequestContext("shareTicket", token))
