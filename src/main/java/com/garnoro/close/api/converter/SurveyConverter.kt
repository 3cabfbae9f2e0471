package com.garnoro.close.api.converter

import app.chat.model.Survey
import com.garnoro.close.api.dto.SurveyDto
import entity.SurveyFull

/**
 * Survey converter object responsible to converting server side survey DTOs
 * to client side surveys model and properties.
 */
object SurveyConverter {

    /**
     * Converter function to transfer data from a server survey object to a
     * client side survey object.
     *
     * @param dto Server side survey data transfer object.
     * @param chatMessageUuid UUID of the client side chat message assigned to the survey.
     * @return Client side survey object with client side survey questions.
     */
    fun convertDtoToModelWithExistingProperties(dto: SurveyDto, chatMessageUuid: String) =
            SurveyFull().apply {
                // The first argument is the client side chat message UUID passed in by the caller,
                // not a DTO field, which ties the survey to the message it arrived in.
                this.survey = Survey(
                        chatMessageUuid,        // Link to the client side chat message UUID
                        dto.id,
                        dto.showId,
                        dto.hasHeaderImage,
                        dto.name,
                        dto.body,
                        dto.sendButtonText,
                        dto.cancelButtonText,
                        dto.editButtonText,
                        dto.recoverButtonText,
                        dto.thankYouMessage,
                        dto.showSubmitButton,
                        dto.canEdit
                )
                // Questions are converted with the list overload of the base converter, so each
                // question also gets its options converted.
                this.surveyQuestions = SurveyQuestionConverter.convertDtoToModel(dto.surveyQuestions)
            }
}
