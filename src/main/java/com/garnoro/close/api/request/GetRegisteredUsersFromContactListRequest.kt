/*
 * Wraps a GetRegisteredUsersFromContactListRequestDto payload in a request named
 * "getRegisteredUsersFromContactList", passing the optional token, which defaults to null, into
 * its RequestContext.
 */
package com.garnoro.close.api.request

import com.garnoro.close.api.base.BaseApiRequest
import com.garnoro.close.api.base.RequestContext

class GetRegisteredUsersFromContactListRequest(token: String? = null, val data: GetRegisteredUsersFromContactListRequestDto) : BaseApiRequest(
    RequestContext(
        "getRegisteredUsersFromContactList",
        token)
)
