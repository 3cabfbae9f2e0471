package com.garnoro.close.api.response

import com.garnoro.close.api.base.BaseApiResponse
import com.garnoro.close.api.base.ResponseContext

/**
 * Typed response for "deleteUser"; the payload may be null alongside a context.
 */
class DeleteUserResponse(context: ResponseContext, data: DeleteUserResponseDto?) :
    BaseApiResponse<DeleteUserResponseDto>(context, data)
