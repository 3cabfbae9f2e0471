/*
 * Wraps a GetHomeSpaceRequestDto payload in a request named "getHomeSpace", with the token null
 * unless given.
 */
package com.garnoro.close.api.request

import com.garnoro.close.api.base.BaseApiRequest
import com.garnoro.close.api.base.RequestContext

class GetHomeSpaceRequest(token: String? = null, val data: GetHomeSpaceRequestDto) : BaseApiRequest(
    RequestContext(
        "getHomeSpace",
        token)
)
