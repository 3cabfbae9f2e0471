/*
 * Holds a start and an end time, either of which may be null, and turns them into a display string
 * for the elapsed time. An open transition, with a start and no end, is measured up to the current
 * time on each call.
 */
package app.event.list;

import java.time.Duration;
import java.time.ZonedDateTime;

import runtime.Checks;

public final class MultiSportStatsTransition {
    public final ZonedDateTime end;
    public final ZonedDateTime start;

    public MultiSportStatsTransition(ZonedDateTime start, ZonedDateTime end) {
        this.start = start;
        this.end = end;
    }

    // Time from start to end, or to now while no end is known; "-" when there is nothing to show.
    public final String formatDuration() {
        String str;
        ZonedDateTime start = this.start;
        if (start != null) {
            // The current time is fetched on every call, but it is only used when end is null.
            ZonedDateTime now = kotlin.reflect.jvm.internal.impl.types.c_2.z();
            ZonedDateTime end = this.end;
            // Duration.between comes out negative if end lies before start, and the value is
            // passed on as it is.
            Duration duration = Duration.between(start, end == null ? now : end);
            // A zero length, such as start equal to end, shows "-" instead of a formatted zero.
            if (!Checks.areEqual(duration, Duration.ZERO)) {
                Checks.checkNotNull(duration);
                // Formatting is left to the helper, and the flags and count here are passed
                // through unchanged.
                str = kotlin.reflect.jvm.internal.impl.types.c_2.j(duration, false, false, null, 28);
            } else {
                str = "-";
            }
            return str;
        }
        // A missing start gives "-" whatever the end holds.
        return "-";
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MultiSportStatsTransition)) {
            return false;
        }
        MultiSportStatsTransition that = (MultiSportStatsTransition) o;
        return Checks.areEqual(this.start, that.start) && Checks.areEqual(this.end, that.end);
    }

    @Override
    public final int hashCode() {
        ZonedDateTime start = this.start;
        // Null times hash to 0, so a transition with neither time set hashes to 0.
        int hashCode = (start == null ? 0 : start.hashCode()) * 31;
        ZonedDateTime end = this.end;
        return hashCode + (end != null ? end.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "MultiSportStatsTransition(start=" + this.start + ", end=" + this.end + ")";
    }
}
