/*
 * Group of races that share one start date, or an ungrouped block when the date is null.
 */
package app.racelist;

import java.time.LocalDate;
import java.util.List;

import checks.Intrinsics;

public final class RaceDate {
    public final LocalDate date;
    /**
     * Elements are `SelectableItem` wrappers of `Race`, as built by `RaceDateGroupingSuspend`.
     */
    public final List races;

    /**
     * Races must be non-null, while the date may be null to mark the single ungrouped block that
     * short lists produce.
     */
    public RaceDate(List races, LocalDate localDate) {
        Intrinsics.checkNotNullParameter("races", races);
        this.races = races;
        this.date = localDate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RaceDate)) {
            return false;
        }
        RaceDate raceDate = (RaceDate) obj;
        if (!Intrinsics.areEqual(this.races, raceDate.races)) {
            return false;
        }
        return Intrinsics.areEqual(this.date, raceDate.date);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.races.hashCode() * 31;
        LocalDate localDate = this.date;
        // A null date adds 0 to the hash, so an undated group hashes to races.hashCode() * 31.
        return hashCode + (localDate == null ? 0 : localDate.hashCode());
    }

    @Override
    public final String toString() {
        return "RaceDate(races=" + this.races + ", date=" + this.date + ")";
    }
}
