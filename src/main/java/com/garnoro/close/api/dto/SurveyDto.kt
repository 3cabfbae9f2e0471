package com.garnoro.close.api.dto

/**
 * Server side survey with its questions.
 */
data class SurveyDto(
    val id: Long,
    val showId: Long,
    val hasHeaderImage: Boolean,
    val name: String,
    val body: String,
    val sendButtonText: String,
    val cancelButtonText: String,
    val editButtonText: String,
    val recoverButtonText: String,
    val thankYouMessage: String,
    val showSubmitButton: Boolean,
    val canEdit: Boolean,
    val surveyQuestions: List<SurveyQuestionDto>
)
