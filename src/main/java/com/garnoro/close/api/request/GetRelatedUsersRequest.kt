/*
 * Wraps a GetRelatedUsersRequestDto payload in a request named "getRelatedUsers", with the token
 * null unless given.
 */
package com.garnoro.close.api.request

import com.garnoro.close.api.base.BaseApiRequest
import com.garnoro.close.api.base.RequestContext

class GetRelatedUsersRequest(token: String? = null, val data: GetRelatedUsersRequestDto) : BaseApiRequest(
    RequestContext(
        "getRelatedUsers",
        token)
)
