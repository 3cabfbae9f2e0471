/*
 * Sends survey answers and fetches a survey for a chat message through the injected
 * CloserApiClient, reporting results by callback. The client is injected from the channel's object
 * graph at construction. Answers are converted to DTOs before the request is built. A fetched
 * survey is converted together with the chat message UUID, and a success without a survey becomes
 * an EMPTY_RETURN_OBJECT failure.
 */
package com.garnoro.close.api.facade

import app.chat.model.SurveyAnswer
import com.garnoro.close.api.CloserApiClient
import com.garnoro.close.api.base.BaseApiFacade
import com.garnoro.close.api.converter.SurveyAnswerConverter
import com.garnoro.close.api.converter.SurveyConverter
import com.garnoro.close.api.request.AddSurveyAnswersRequestDto
import com.garnoro.close.api.request.GetSurveyRequestDto
import com.garnoro.close.api.response.GetSurveyResponseDto
import com.garnoro.close.utils.LogForCrashlyticsException
import com.garvizo.close.channel.sdk.CloseChannelController
import dk.ApiErrorException
import i.ApiErrorCode
import entity.SurveyFull
import javax.inject.Inject

class SurveyApiFacade : BaseApiFacade() {

    companion object {
        private const val TAG = "SurveyApiFacade"
    }

    /**
     * Filled by the inject call in init; as a lateinit, it throws if read before it is set.
     */
    @Inject lateinit var closerApiClient: CloserApiClient

    init {
        // Inject dependencies from the channel's object graph
        CloseChannelController.graph.inject(this)
    }

    fun addSurveyAnswers(surveyId: Long, surveyAnswers: List<SurveyAnswer>, successCallback: () -> Unit, failureCallback: (ApiErrorException) -> Unit) {
        // The list goes to the converter without a check here, so an empty list is still sent in
        // the request.
        val surveyAnswerDtos = SurveyAnswerConverter.convertModelToDto(surveyAnswers)
        val request = AddSurveyAnswersRequestDto(surveyId, surveyAnswerDtos)
        closerApiClient.addSurveyAnswers(request, { _: Any? -> successCallback() }, baseFailureCallback(failureCallback))
    }

    fun getSurvey(chatMessageUuid: String, successCallback: (SurveyFull) -> Unit, failureCallback: (ApiErrorException) -> Unit) {
        val request = GetSurveyRequestDto(chatMessageUuid)
        closerApiClient.getSurvey(request, { responseDto: GetSurveyResponseDto ->

                if (responseDto.surveyDto != null) {
                    // The same chatMessageUuid used for the request is handed to the converter
                    // along with the DTO.
                    val survey = SurveyConverter.convertDtoToModelWithExistingProperties(responseDto.surveyDto, chatMessageUuid)
                    successCallback(survey)
                }
                else {
                    LogForCrashlyticsException("Success getSurvey with empty surveyDto", null)
                    failureCallback(ApiErrorException(ApiErrorCode.EMPTY_RETURN_OBJECT))
                }

            }, baseFailureCallback(failureCallback))
    }

}
