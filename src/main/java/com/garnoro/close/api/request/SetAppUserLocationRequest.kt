/*
 * Builds the setAppUserLocation request and passes the action name and token, which defaults to
 * null, to the base request context.
 */
package com.garnoro.close.api.request

import com.garnoro.close.api.base.BaseApiRequest
import com.garnoro.close.api.base.RequestContext

class SetAppUserLocationRequest(
    token: String? = null,
    val data: SetAppUserLocationRequestDto
) : BaseApiRequest(RequestContext("setAppUserLocation", token))
