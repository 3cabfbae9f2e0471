/*
 * Builds a participant's remaining split rows by walking the race's timing loops in distance order
 * and measuring each from the one before.
 */
package nu.veldezo.event_core.feature.participant_detail

import app.splits.NoneOption
import java.time.Duration
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Split
import nu.veldezo.event_core.data.model.TimingLoopType

/**
 * The split rows of the participant's race still ahead of them, for the detail pages' split list:
 * one Split per visible timing loop beyond the distance of their last passing, measured from the
 * loop before it and without a time yet. NoneOption alone when none remain or the race is unknown.
 */
val Participant?.remainingResults: List<Any>
    get() {
        val race = this?.race ?: return listOf(NoneOption)
        // Without a passing the whole race remains, measured from 0.
        val covered = last_passing?.distance ?: 0.0
        var previous = covered
        // Example: covered 10.0 with loops at 21.1 and 42.2 gives splits of 11.1 and 21.1; loops
        // at or before 10.0 are left out.
        val rows = race.timelines
            .filter { !it.isHidden && it.type != TimingLoopType.START && it.distanceFromStart > covered }
            .sortedBy { it.distanceFromStart }
            .map { loop ->
                val split = Split(loop.id, loop.name, loop.distanceFromStart - previous, Duration.ZERO, 0.0)
                // previous carries each loop's distance on to the next row, so the map must run in
                // the sorted order.
                previous = loop.distanceFromStart
                split
            }
        return rows.ifEmpty { listOf(NoneOption) }
    }
