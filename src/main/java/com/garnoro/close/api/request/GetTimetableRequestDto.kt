/*
 * Holds the chatMessageUuid string that GetTimetableRequest carries as its data.
 */
package com.garnoro.close.api.request

data class GetTimetableRequestDto(
    val chatMessageUuid: String
)
