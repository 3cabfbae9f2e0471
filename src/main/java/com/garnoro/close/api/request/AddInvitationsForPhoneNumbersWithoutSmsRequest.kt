/*
 * Has the same shape as AddInvitationsForPhoneNumbersRequest but uses the context name
 * "addInvitationsForPhoneNumbersWithoutSms" and its own DTO type.
 */
package com.garnoro.close.api.request

import com.garnoro.close.api.base.BaseApiRequest
import com.garnoro.close.api.base.RequestContext

class AddInvitationsForPhoneNumbersWithoutSmsRequest(
  token: String? = null,
  val data: AddInvitationsForPhoneNumbersWithoutSmsRequestDto
) : BaseApiRequest(RequestContext("addInvitationsForPhoneNumbersWithoutSms", token))
