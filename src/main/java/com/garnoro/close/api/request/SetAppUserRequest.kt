/*
 * Builds the setAppUser request around a payload wrapping one app user DTO; the token defaults to
 * null.
 */
package com.garnoro.close.api.request

import com.garnoro.close.api.base.BaseApiRequest
import com.garnoro.close.api.base.RequestContext

class SetAppUserRequest(
    token: String? = null,
    val data: SetAppUserRequestDto
) : BaseApiRequest(RequestContext("setAppUser", token))
