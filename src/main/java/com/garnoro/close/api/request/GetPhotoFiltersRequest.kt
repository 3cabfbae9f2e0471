/*
 * Wraps a GetPhotoFiltersRequestDto payload in a request named "getPhotoFilters", with the token
 * null unless given.
 */
package com.garnoro.close.api.request

import com.garnoro.close.api.base.BaseApiRequest
import com.garnoro.close.api.base.RequestContext

class GetPhotoFiltersRequest(token: String? = null, val data: GetPhotoFiltersRequestDto) : BaseApiRequest(
    RequestContext(
        "getPhotoFilters",
        token)
)
