/*
 * Holds the chatMessageUuid string that GetSurveyRequest carries as its data.
 */
package com.garnoro.close.api.request

data class GetSurveyRequestDto(
    val chatMessageUuid: String
)
