/*
 * Turns races into timetable rows and marks as selected each race whose id equals forRaceId, so a
 * null id selects none. Each row reads its id, name, start and day from its race on every access.
 */
package timetable

import app.timetable.TimetableAnalytics
import java.time.LocalDate
import java.time.ZonedDateTime
import nu.veldezo.event_core.data.model.Race

/**
 * Builds the timetable screen's rows from the event's races and holds the screen's analytics.
 */
class TimetableHelper(val analytics: TimetableAnalytics) {

    /**
     * One row per race, in the given order; the row of [forRaceId] is the selected one.
     */
    fun createTimetableForRace(races: List<Race>, forRaceId: Long?): List<TimetableRace> =
        races.map { TimetableRace(it, it.id == forRaceId) }
}

/** A race in the timetable: its start and the day it starts on. */
data class TimetableRace(val race: Race, val selected: Boolean) {
    val id: Long
        get() = race.id

    val name: String
        get() = race.name

    val startDate: ZonedDateTime
        get() = race.startTime

    /**
     * Built fresh from the local date of the start time on each read, so two races starting on the
     * same day give equal days.
     */
    val day: TimetableDay?
        get() = TimetableDay(race.startTime.toLocalDate())
}

/** A day of the event that has races. */
data class TimetableDay(val date: LocalDate)
