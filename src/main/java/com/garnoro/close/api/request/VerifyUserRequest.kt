/*
 * Wraps a VerifyUserRequestDto in a RequestContext tagged "verifyUser"; the token defaults to null
 * when not given.
 */
package com.garnoro.close.api.request

import com.garnoro.close.api.base.BaseApiRequest
import com.garnoro.close.api.base.RequestContext

class VerifyUserRequest(
    token: String? = null,
    val data: VerifyUserRequestDto
) : BaseApiRequest(RequestContext("verifyUser", token))
