/*
 * Wraps an AddChatAndJoinRequestDto as data and hands BaseApiRequest a RequestContext named
 * "addChatAndJoin" with the optional token.
 */
package com.garnoro.close.api.request

import com.garnoro.close.api.base.BaseApiRequest
import com.garnoro.close.api.base.RequestContext

class AddChatAndJoinRequest(
  token: String? = null,
  val data: AddChatAndJoinRequestDto
) : BaseApiRequest(RequestContext("addChatAndJoin", token))
