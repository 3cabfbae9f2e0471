package com.garnoro.close.api.dto

/**
 * One answer to a survey question; exactly one of valueInt and valueString is normally set.
 */
data class SurveyAnswerDto(
    val id: Long,
    val surveyQuestionId: Long,
    val chatId: Long,
    val valueInt: Int?,
    val valueString: String?
)
