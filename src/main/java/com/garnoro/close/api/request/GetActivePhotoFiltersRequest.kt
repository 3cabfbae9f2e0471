/*
 * Wraps a GetActivePhotoFiltersRequestDto payload in a request named "getActivePhotoFilters",
 * passing an optional token that defaults to null.
 */
package com.garnoro.close.api.request

import com.garnoro.close.api.base.BaseApiRequest
import com.garnoro.close.api.base.RequestContext

class GetActivePhotoFiltersRequest(token: String? = null, val data: GetActivePhotoFiltersRequestDto) : BaseApiRequest(
    RequestContext(
        "getActivePhotoFilters",
        token)
)
