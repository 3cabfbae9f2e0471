/*
 * Converts each upstream value into a form chosen by the integer mode and emits the result to
 * downstream. Modes 0 to 2 turn Compose draw sizes or layout constraints into Coil image sizes and
 * drop values too small to request. Mode 3 drops nulls, while modes 4 and 5 reduce participant and
 * passing lists. Modes 6 to 8 turn numbers into durations or a presence flag, and mode 9 and every
 * other mode pull sponsor updates or points of interest out of their models. Each branch casts the
 * value with as, so a value whose type does not match the mode throws ClassCastException.
 */
package app.core

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.isUnspecified
import androidx.compose.ui.unit.Constraints
import app.event.list.ParticipantPassings
import coil.size.Dimension as LegacyDimension
import coil.size.Size as LegacySize
import coil.size.Dimension
import coil.size.Size as CoilSize
import java.time.Duration
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.FlowCollector
import nu.veldezo.event_core.data.model.ListUpdate
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.PoiCache
import nu.veldezo.event_core.data.model.Timeline
import sorting.ListComparator

/**
 * Maps each emitted value according to [mode] and passes the result on to [downstream].
 */
class MultiStageCollector(
    val downstream: FlowCollector<Any?>,
    val mode: Int,
) : FlowCollector<Any?> {

    /** [emit] under the name the share screen's resumed continuation calls. */
    suspend fun collect(value: Any?) = emit(value)

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // Draw size to an image request size; sizes below half a pixel are skipped
                val size = value as Size
                // Example: 0.4x100 is dropped, while 120.6 by infinity becomes Pixels(121) by
                // Undefined.
                val mapped = when {
                    size.isUnspecified -> CoilSize.ORIGINAL
                    size.width >= 0.5 && size.height >= 0.5 -> CoilSize(
                        if (size.width.isFinite()) Dimension.Pixels(size.width.roundToInt()) else Dimension.Undefined,
                        if (size.height.isFinite()) Dimension.Pixels(size.height.roundToInt()) else Dimension.Undefined,
                    )
                    else -> null
                }
                if (mapped != null) {
                    downstream.emit(mapped)
                }
            }
            1 -> {
                val constraints = value as Constraints
                // Constraints.isZero is true when either maximum is zero, and such constraints are
                // not emitted. An unbounded side becomes Undefined, while a bounded side uses its
                // maximum.
                val mapped = if (constraints.isZero) {
                    null
                } else {
                    CoilSize(
                        if (constraints.hasBoundedWidth) Dimension.Pixels(constraints.maxWidth) else Dimension.Undefined,
                        if (constraints.hasBoundedHeight) Dimension.Pixels(constraints.maxHeight) else Dimension.Undefined,
                    )
                }
                if (mapped != null) {
                    downstream.emit(mapped)
                }
            }
            2 -> {
                val constraints = value as Constraints
                val mapped = if (constraints.isZero) {
                    null
                } else {
                    // Same mapping as mode 1, built through the Legacy aliases.
                    LegacySize(
                        if (constraints.hasBoundedWidth) LegacyDimension.Pixels(constraints.maxWidth) else LegacyDimension.Undefined,
                        if (constraints.hasBoundedHeight) LegacyDimension.Pixels(constraints.maxHeight) else LegacyDimension.Undefined,
                    )
                }
                if (mapped != null) {
                    downstream.emit(mapped)
                }
            }
            3 -> {
                if (value != null) {
                    downstream.emit(value)
                }
            }
            4 -> {
                @Suppress("UNCHECKED_CAST")
                val participants = value as List<Participant>
                // Keeps only participants with a replay, ordered by ListComparator(4); an empty
                // input emits an empty list.
                downstream.emit(participants.filter { it.replay != null }.sortedWith(ListComparator(4)))
            }
            5 -> {
                @Suppress("UNCHECKED_CAST")
                val passings = (value as List<ParticipantPassings>).flatMap { it.passings }
                // Flattens every participant's passings and finds the longest duration in whole
                // seconds.
                val longest = passings.maxOfOrNull { passing ->
                    // A started millisecond counts as a full second
                    var duration = passing.duration
                    // Example: 12.3 s becomes 13.3 s, then 13 s after the nanos are cleared. An
                    // exact 12 s stays 12, and any remainder under one millisecond is truncated by
                    // toSeconds.
                    if (duration.toMillisPart() > 0) {
                        duration = duration.plusSeconds(1L).withNanos(0)
                    }
                    duration.toSeconds()
                }
                // With no passings at all, 1 is emitted.
                downstream.emit(longest ?: 1L)
            }
            6 -> {
                downstream.emit(Duration.ofSeconds((value as Number).toLong()))
            }
            7 -> {
                // The number passes through Int before it becomes a Long.
                downstream.emit(Duration.ofSeconds((value as Number).toInt().toLong()))
            }
            8 -> {
                // Emits true for a non-null Long and false for null.
                downstream.emit(value as Long? != null)
            }
            9 -> {
                // A null timeline or a null update list emits an empty list.
                val sponsors = (value as Timeline?)?.updates?.filterIsInstance<ListUpdate.Sponsors>() ?: emptyList()
                downstream.emit(sponsors)
            }
            else -> {
                // Every mode above 9, and any negative mode, reads points of interest; a null
                // cache emits an empty list.
                downstream.emit((value as PoiCache?)?.pois ?: emptyList<Any>())
            }
        }
    }
}
