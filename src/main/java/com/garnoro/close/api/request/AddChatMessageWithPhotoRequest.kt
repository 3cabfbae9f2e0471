/*
 * Wraps an AddChatMessageWithPhotoRequestDto under the context name "addChatMessageWithPhoto"; the
 * token may be left null.
 */
package com.garnoro.close.api.request

import com.garnoro.close.api.base.BaseApiRequest
import com.garnoro.close.api.base.RequestContext

class AddChatMessageWithPhotoRequest(
  token: String? = null,
  val data: AddChatMessageWithPhotoRequestDto
) : BaseApiRequest(RequestContext("addChatMessageWithPhoto", token))
