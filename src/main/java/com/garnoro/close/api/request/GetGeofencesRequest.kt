/*
 * Wraps a GetGeofencesRequestDto payload in a request named "getGeofences", with the token null
 * unless given.
 */
package com.garnoro.close.api.request

import com.garnoro.close.api.base.BaseApiRequest
import com.garnoro.close.api.base.RequestContext

class GetGeofencesRequest(token: String? = null, val data: GetGeofencesRequestDto) : BaseApiRequest(
    RequestContext(
        "getGeofences",
        token)
)
