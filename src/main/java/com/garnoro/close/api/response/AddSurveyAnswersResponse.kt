package com.garnoro.close.api.response

import com.garnoro.close.api.base.BaseApiResponse
import com.garnoro.close.api.base.ResponseContext

/**
 * Typed response for "addSurveyAnswers"; the payload may be null alongside a context.
 */
class AddSurveyAnswersResponse(context: ResponseContext, data: AddSurveyAnswersResponseDto?) :
    BaseApiResponse<AddSurveyAnswersResponseDto>(context, data)
