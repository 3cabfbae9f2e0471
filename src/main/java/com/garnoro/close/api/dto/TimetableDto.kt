package com.garnoro.close.api.dto

import java.util.Date

/**
 * Server side timetable: its colours, display flags and time slots. hideWidgetAt may be missing.
 */
data class TimetableDto(
    val uuid: String,
    val beginTimeColor: String,
    val endTimeColor: String,
    val nameColor: String,
    val backgroundColor: String,
    val separatorColor: String,
    val arrowColor: String,
    val countdownTimeColor: String,
    val countdownNameColor: String,
    val displayEndTimes: Boolean,
    val displayDates: Boolean,
    val hideWidgetAt: Date?,
    val timeSlots: List<TimetableTimeSlotDto>
)
