/*
 * Pairs a country-code payload with an optional token. The base request context is fixed to the
 * method setUserCountryCode.
 */
package com.garnoro.close.api.request

import com.garnoro.close.api.base.BaseApiRequest
import com.garnoro.close.api.base.RequestContext

class SetUserCountryCodeRequest(
    token: String? = null,
    val data: SetUserCountryCodeRequestDto
): BaseApiRequest(context = RequestContext(method = "setUserCountryCode", token = token))
