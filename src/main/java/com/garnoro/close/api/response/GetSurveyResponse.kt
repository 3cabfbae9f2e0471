package com.garnoro.close.api.response

import com.garnoro.close.api.base.BaseApiResponse
import com.garnoro.close.api.base.ResponseContext

/**
 * Typed response for "getSurvey"; the payload may be null alongside a context.
 */
class GetSurveyResponse(context: ResponseContext, data: GetSurveyResponseDto?) :
    BaseApiResponse<GetSurveyResponseDto>(context, data)
