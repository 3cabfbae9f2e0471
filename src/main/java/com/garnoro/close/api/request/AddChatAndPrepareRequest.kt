/*
 * Pairs an AddChatAndPrepareRequestDto with a RequestContext named "addChatAndPrepare"; the token
 * defaults to null when omitted.
 */
package com.garnoro.close.api.request

import com.garnoro.close.api.base.BaseApiRequest
import com.garnoro.close.api.base.RequestContext

class AddChatAndPrepareRequest(
  token: String? = null,
  val data: AddChatAndPrepareRequestDto
) : BaseApiRequest(RequestContext("addChatAndPrepare", token))
