/*
 * Builds the setDeviceParameters request from its payload and passes the action name and token,
 * which defaults to null, to the base request context.
 */
package com.garnoro.close.api.request

import com.garnoro.close.api.base.BaseApiRequest
import com.garnoro.close.api.base.RequestContext

class SetDeviceParametersRequest(
    token: String? = null,
    val data: SetDeviceParametersRequestDto
) : BaseApiRequest(RequestContext("setDeviceParameters", token))
