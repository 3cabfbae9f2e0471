/*
 * Pairs a date-of-birth payload with an optional token. The base request context is fixed to the
 * method setUserDateOfBirth.
 */
package com.garnoro.close.api.request

import com.garnoro.close.api.base.BaseApiRequest
import com.garnoro.close.api.base.RequestContext

class SetUserDateOfBirthRequest(
    token: String? = null,
    val data: SetUserDateOfBirthRequestDto
): BaseApiRequest(context = RequestContext(method = "setUserDateOfBirth", token = token))
