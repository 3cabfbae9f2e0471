package com.garnoro.close.api.converter

import app.chat.model.SurveyQuestionOption
import com.garnoro.close.api.converter.base.DtoToModelConverter
import com.garnoro.close.api.dto.SurveyQuestionOptionDto

/**
 * Survey question option converter class responsible to converting a server side survey question option DTO
 * to a client side survey question option model.
 */
object SurveyQuestionOptionConverter : DtoToModelConverter<SurveyQuestionOption, SurveyQuestionOptionDto>() {

    /**
     * Converter function to transfer data from a server survey question option object to a
     * client side survey question option object.
     *
     * @param dto Server side survey question option data transfer object.
     * @return Client side survey question option object.
     */
    override fun convertDtoToModel(dto: SurveyQuestionOptionDto) =
            SurveyQuestionOption(
                    dto.uuid,
                    dto.surveyQuestionId,
                    dto.value,
                    dto.name,
                    dto.sortOrder
            )
}
