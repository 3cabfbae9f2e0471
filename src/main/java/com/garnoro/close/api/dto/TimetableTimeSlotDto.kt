package com.garnoro.close.api.dto

import java.util.Date

/**
 * One time slot of a timetable; description may be missing.
 */
data class TimetableTimeSlotDto(
    val uuid: String,
    val timetableUuid: String,
    val beginTime: Date,
    val endTime: Date,
    val name: String,
    val description: String?,
    val countdownTo: Boolean,
    val sortOrder: Int
)
