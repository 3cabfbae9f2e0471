/*
 * Pairs a chat id with the list of survey answers for it.
 */
package com.garnoro.close.api.request

import com.garnoro.close.api.dto.SurveyAnswerDto

data class AddSurveyAnswersRequestDto(
    val chatId: Long,
    val surveyAnswerDtos: List<SurveyAnswerDto>,
)
