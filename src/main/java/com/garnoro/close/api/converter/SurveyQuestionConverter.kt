package com.garnoro.close.api.converter

import app.chat.model.SurveyQuestion as Question
import relation.SurveyQuestionFull as SurveyQuestion
import com.garnoro.close.api.converter.base.DtoToModelConverter
import com.garnoro.close.api.dto.SurveyQuestionDto
import com.garnoro.close.api.dto.SurveyQuestionDto.SurveyQuestionQuestionTypeEnumDto
import enums.SurveyQuestionQuestionType

/**
 * Survey question converter class responsible to converting a server side survey question DTO
 * to a client side survey question model.
 */
object SurveyQuestionConverter : DtoToModelConverter<SurveyQuestion, SurveyQuestionDto>() {

    /**
     * Converter function to convert a SurveyQuestionQuestionTypeEnumDto to a SurveyQuestionQuestionType.
     *
     * @param enumDto The survey question question type enum data transfer object.
     * @return The survey question question type model.
     */
    fun convertSurveyQuestionQuestionTypeEnumDtoToModel(enumDto: SurveyQuestionQuestionTypeEnumDto) =
            when (enumDto) {
                // The when has no else branch, so adding a value to the DTO enum stops this from
                // compiling until a mapping is added here.
                SurveyQuestionQuestionTypeEnumDto.TEXT -> SurveyQuestionQuestionType.TEXT
                SurveyQuestionQuestionTypeEnumDto.SLIDER -> SurveyQuestionQuestionType.SLIDER
                SurveyQuestionQuestionTypeEnumDto.BUTTONS -> SurveyQuestionQuestionType.BUTTONS
                // Each DTO type maps to the model type of the same name, one to one.
                SurveyQuestionQuestionTypeEnumDto.DETAIL_VIEW_SELECTOR -> SurveyQuestionQuestionType.DETAIL_VIEW_SELECTOR
            }

    /**
     * Converter function to transfer data from a server survey question object to a
     * client side survey question object.
     *
     * @param dto Server side survey question data transfer object.
     * @return Client side survey question object with client side survey answer options.
     */
    override fun convertDtoToModel(dto: SurveyQuestionDto) =
            SurveyQuestion().apply {
                // The question type is passed straight from the DTO here rather than through the
                // enum mapping above.
                question = Question(
                        dto.id,
                        dto.surveyId,
                        dto.name,
                        dto.description,
                        dto.questionType,
                        dto.minimumValue,
                        dto.maximumValue,
                        dto.maximumLength,
                        dto.valueInt,
                        dto.valueString
                )
                // Options are only assigned when the DTO has some, so a question without options
                // keeps whatever default SurveyQuestion gives options instead of an empty
                // converted list.
                if (!dto.optionDtos.isEmpty()) {
                    // Every option is converted with its own survey question id from the DTO; the
                    // id is not taken from this question.
                    options = SurveyQuestionOptionConverter.convertDtoToModel(dto.optionDtos)
                }
            }
}
