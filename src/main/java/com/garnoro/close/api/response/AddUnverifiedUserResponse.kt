package com.garnoro.close.api.response

import com.garnoro.close.api.base.BaseApiResponse
import com.garnoro.close.api.base.ResponseContext

/**
 * Typed response for "addUnverifiedUser"; the payload may be null alongside a context.
 */
class AddUnverifiedUserResponse(context: ResponseContext, data: AddUnverifiedUserResponseDto?) :
    BaseApiResponse<AddUnverifiedUserResponseDto>(context, data)
