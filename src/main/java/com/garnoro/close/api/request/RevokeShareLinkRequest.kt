/*
 * Builds the revokeShareLink request around a payload holding the share link code; the token
 * defaults to null.
 */
package com.garnoro.close.api.request

import com.garnoro.close.api.base.BaseApiRequest
import com.garnoro.close.api.base.RequestContext

class RevokeShareLinkRequest(
    token: String? = null,
    val data: RevokeShareLinkRequestDto
) : BaseApiRequest(RequestContext("revokeShareLink", token))
