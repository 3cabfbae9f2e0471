/*
 * Wraps a GetAccessCodeInfoRequestDto payload in a request named "getAccessCodeInfo", with the
 * token null unless given.
 */
package com.garnoro.close.api.request

import com.garnoro.close.api.base.BaseApiRequest
import com.garnoro.close.api.base.RequestContext

class GetAccessCodeInfoRequest(token: String? = null, val data: GetAccessCodeInfoRequestDto) : BaseApiRequest(
    RequestContext(
        "getAccessCodeInfo",
        token)
)
