/*
 * Pairs a nickname payload with an optional token. The base request context is fixed to the method
 * setUserNickname.
 */
package com.garnoro.close.api.request

import com.garnoro.close.api.base.BaseApiRequest
import com.garnoro.close.api.base.RequestContext

class SetUserNicknameRequest(
    token: String? = null,
    val data: SetUserNicknameRequestDto
): BaseApiRequest(context = RequestContext(method = "setUserNickname", token = token))
