package com.garnoro.close.api.dto

/**
 * One selectable option of a survey question.
 */
data class SurveyQuestionOptionDto(
    val uuid: String,
    val surveyQuestionId: Long,
    val value: String,
    val name: String,
    val sortOrder: Int
)
