package com.garnoro.close.api.response

import com.garnoro.close.api.base.BaseApiResponseDto
import com.garnoro.close.api.dto.SurveyDto

/**
 * Payload of "getSurvey"; the survey may be missing.
 */
class GetSurveyResponseDto(
    val surveyDto: SurveyDto?
) : BaseApiResponseDto()
