package com.garnoro.close.api.converter

import app.chat.model.SurveyAnswer
import com.garnoro.close.api.converter.base.GenericConverter
import com.garnoro.close.api.dto.SurveyAnswerDto

/**
 * Survey answer converter class responsible to converting a server side survey answer DTO
 * to a client side survey answer model and back again.
 */
object SurveyAnswerConverter : GenericConverter<SurveyAnswer, SurveyAnswerDto>() {

    /**
     * Converter function to transfer data from a server survey answer object to a
     * client survey answer object.
     *
     * @param dto Server side survey answer data transfer object.
     * @return Client side survey answer object.
     */
    override fun convertDtoToModel(dto: SurveyAnswerDto) =
            SurveyAnswer(
                    dto.id,
                    dto.surveyQuestionId,
                    dto.chatId,
                    dto.valueInt,
                    dto.valueString
            )

    /**
     * Converter function to transfer data from a client side survey answer object to a
     * server survey answer object.
     *
     * @param model Client side survey answer object.
     * @return Server side survey answer data transfer object.
     */
    override fun convertModelToDto(model: SurveyAnswer) =
            SurveyAnswerDto(
                    model.id,
                    model.surveyQuestionId,
                    model.chatId,
                    model.valueInt,
                    model.valueString
            )
}
