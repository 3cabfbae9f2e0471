package com.garnoro.close.api.response

import com.garnoro.close.api.base.BaseApiResponse
import com.garnoro.close.api.base.ResponseContext

/**
 * Typed response for "generateShareLink"; the payload may be null alongside a context.
 */
class GenerateShareLinkResponse(context: ResponseContext, data: GenerateShareLinkResponseDto?) :
    BaseApiResponse<GenerateShareLinkResponseDto>(context, data)
