/*
 * Carries one survey question as the server sends it, with its options nested inside and a nested
 * enum of question types; it is a plain data holder with no logic.
 */
package com.garnoro.close.api.dto

/**
 * Server side survey question; questionType is passed on as the raw type name and optionDtos may
 * be empty for question types without options.
 */
data class SurveyQuestionDto(
    val id: Long,
    val surveyId: Long,
    val name: String,
    val description: String,
    val questionType: String,
    val minimumValue: Int,
    val maximumValue: Int,
    val maximumLength: Int,
    val valueInt: Int?,
    val valueString: String?,
    val optionDtos: List<SurveyQuestionOptionDto>
) {
    /**
     * The ways a question can be answered.
     */
    enum class SurveyQuestionQuestionTypeEnumDto {
        /**
         * questionType is held as a plain String, so it has to be matched to these constants by
         * name.
         */
        TEXT, SLIDER, BUTTONS, DETAIL_VIEW_SELECTOR
    }
}
