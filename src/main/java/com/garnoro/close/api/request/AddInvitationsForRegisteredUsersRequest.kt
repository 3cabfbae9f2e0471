/*
 * Wraps an AddInvitationsForRegisteredUsersRequestDto as data and passes the context name
 * "addInvitationsForRegisteredUsers" with the optional token upward.
 */
package com.garnoro.close.api.request

import com.garnoro.close.api.base.BaseApiRequest
import com.garnoro.close.api.base.RequestContext

class AddInvitationsForRegisteredUsersRequest(
  token: String? = null,
  val data: AddInvitationsForRegisteredUsersRequestDto
) : BaseApiRequest(RequestContext("addInvitationsForRegisteredUsers", token))
