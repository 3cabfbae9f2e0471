/*
 * Wraps a GetImageDataRequestDto payload in a request named "getImageData", with the token null
 * unless given.
 */
package com.garnoro.close.api.request

import com.garnoro.close.api.base.BaseApiRequest
import com.garnoro.close.api.base.RequestContext

class GetImageDataRequest(token: String? = null, val data: GetImageDataRequestDto) : BaseApiRequest(
    RequestContext(
        "getImageData",
        token)
)
