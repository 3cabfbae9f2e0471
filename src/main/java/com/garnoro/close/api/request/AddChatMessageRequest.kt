/*
 * Wraps an AddChatMessageRequestDto and passes the context name "addChatMessage" and the optional
 * token to BaseApiRequest.
 */
package com.garnoro.close.api.request

import com.garnoro.close.api.base.BaseApiRequest
import com.garnoro.close.api.base.RequestContext

class AddChatMessageRequest(
  token: String? = null,
  val data: AddChatMessageRequestDto
) : BaseApiRequest(RequestContext("addChatMessage", token))
