package com.garnoro.close.api.response

import com.garnoro.close.api.base.BaseApiResponse
import com.garnoro.close.api.base.ResponseContext

/**
 * Typed response for "getImageData"; the payload may be null alongside a context.
 */
class GetImageDataResponse(context: ResponseContext, data: GetImageDataResponseDto?) :
    BaseApiResponse<GetImageDataResponseDto>(context, data)
