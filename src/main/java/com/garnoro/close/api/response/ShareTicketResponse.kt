/*
 * Passes a response context and a nullable ShareTicketResponseDto straight to BaseApiResponse.
 */
package com.garnoro.close.api.response

import com.garnoro.close.api.base.BaseApiResponse
import com.garnoro.close.api.base.ResponseContext

class ShareTicketResponse(context: ResponseContext, data: ShareTicketResponseDto?) :
    BaseApiResponse<ShareTicketResponseDto>(context, data)
