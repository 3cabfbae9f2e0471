/*
 * Fetches the timetable tied to a chat message through the injected CloserApiClient and returns
 * the converted TimetableInfo by callback. The client is injected from the channel's object graph
 * at construction. Client failures go through baseFailureCallback, and a success without a
 * timetable becomes an EMPTY_RETURN_OBJECT failure.
 */
package com.garnoro.close.api.facade

import com.garnoro.close.api.CloserApiClient
import com.garnoro.close.api.base.BaseApiFacade
import com.garnoro.close.api.converter.TimetableConverter
import com.garnoro.close.api.request.GetTimetableRequestDto
import com.garnoro.close.api.response.GetTimetableResponseDto
import com.garnoro.close.utils.LogForCrashlyticsException
import com.garvizo.close.channel.sdk.CloseChannelController
import dk.ApiErrorException
import i.ApiErrorCode
import relation.TimetableInfo
import javax.inject.Inject

class TimetableApiFacade : BaseApiFacade() {

    companion object {
        private const val TAG = "TimetableApiFacade"
    }

    /**
     * Filled by the inject call in init; as a lateinit, it throws if read before it is set.
     */
    @Inject lateinit var closerApiClient: CloserApiClient

    init {
        // Inject dependencies from the channel's object graph
        CloseChannelController.graph.inject(this)
    }

    fun getTimetable(chatMessageUuid: String, successCallback: (TimetableInfo) -> Unit, failureCallback: (ApiErrorException) -> Unit) {
        val request = GetTimetableRequestDto(chatMessageUuid)
        closerApiClient.getTimetable(request, { responseDto: GetTimetableResponseDto ->

            if (responseDto.timetableDto != null) {
                val timetable = TimetableConverter.convertDtoToModel(responseDto.timetableDto)
                successCallback(timetable)
            }
            else {
                LogForCrashlyticsException("Success getTimetable with empty timetableDto", null)
                failureCallback(ApiErrorException(ApiErrorCode.EMPTY_RETURN_OBJECT))
            }

        }, baseFailureCallback(failureCallback))
    }

}
