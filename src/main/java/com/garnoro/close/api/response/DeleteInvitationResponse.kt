package com.garnoro.close.api.response

import com.garnoro.close.api.base.BaseApiResponse
import com.garnoro.close.api.base.ResponseContext

/**
 * Typed response for "deleteInvitation"; the payload may be null alongside a context.
 */
class DeleteInvitationResponse(context: ResponseContext, data: DeleteInvitationResponseDto?) :
    BaseApiResponse<DeleteInvitationResponseDto>(context, data)
