/*
 * Wraps an AddInvitationsForPhoneNumbersRequestDto under the context name
 * "addInvitationsForPhoneNumbers"; the token defaults to null when omitted.
 */
package com.garnoro.close.api.request

import com.garnoro.close.api.base.BaseApiRequest
import com.garnoro.close.api.base.RequestContext

class AddInvitationsForPhoneNumbersRequest(
  token: String? = null,
  val data: AddInvitationsForPhoneNumbersRequestDto
) : BaseApiRequest(RequestContext("addInvitationsForPhoneNumbers", token))
