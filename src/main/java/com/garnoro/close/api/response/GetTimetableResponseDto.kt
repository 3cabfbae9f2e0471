package com.garnoro.close.api.response

import com.garnoro.close.api.base.BaseApiResponseDto
import com.garnoro.close.api.dto.TimetableDto

/**
 * Payload of "getTimetable"; the timetable may be missing.
 */
class GetTimetableResponseDto(
    val timetableDto: TimetableDto?
) : BaseApiResponseDto()
