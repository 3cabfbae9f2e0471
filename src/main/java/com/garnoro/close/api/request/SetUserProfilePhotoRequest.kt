/*
 * Pairs a profile-photo payload with an optional token. The base request context is fixed to the
 * method setUserProfilePhoto.
 */
package com.garnoro.close.api.request

import com.garnoro.close.api.base.BaseApiRequest
import com.garnoro.close.api.base.RequestContext

class SetUserProfilePhotoRequest(
    token: String? = null,
    val data: SetUserProfilePhotoRequestDto
): BaseApiRequest(context = RequestContext(method = "setUserProfilePhoto", token = token))
