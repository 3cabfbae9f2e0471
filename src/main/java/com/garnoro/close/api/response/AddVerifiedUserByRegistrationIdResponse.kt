package com.garnoro.close.api.response

import com.garnoro.close.api.base.BaseApiResponse
import com.garnoro.close.api.base.ResponseContext

/**
 * Typed response for "addVerifiedUserByRegistrationId"; the payload may be null alongside a context.
 */
class AddVerifiedUserByRegistrationIdResponse(context: ResponseContext, data: AddVerifiedUserByRegistrationIdResponseDto?) :
    BaseApiResponse<AddVerifiedUserByRegistrationIdResponseDto>(context, data)
