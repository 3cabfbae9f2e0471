package com.garnoro.close.api.response

import com.garnoro.close.api.base.BaseApiResponse
import com.garnoro.close.api.base.ResponseContext

/**
 * Typed response for "deleteTestData"; the payload may be null alongside a context.
 */
class DeleteTestDataResponse(context: ResponseContext, data: DeleteTestDataResponseDto?) :
    BaseApiResponse<DeleteTestDataResponseDto>(context, data)
