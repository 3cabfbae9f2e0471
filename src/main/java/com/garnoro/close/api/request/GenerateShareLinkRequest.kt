/*
 * Wraps a GenerateShareLinkRequestDto payload in a request named "generateShareLink", with the
 * token null unless given.
 */
package com.garnoro.close.api.request

import com.garnoro.close.api.base.BaseApiRequest
import com.garnoro.close.api.base.RequestContext

class GenerateShareLinkRequest(token: String? = null, val data: GenerateShareLinkRequestDto) : BaseApiRequest(
    RequestContext(
        "generateShareLink",
        token)
)
