/*
 * Mutable pair of a timetable row and its slot list that compares by value, so two instances built
 * from equal rows and equal slot lists are equal.
 */
package relation;

import app.chat.model.Timetable;
import app.chat.model.TimetableTimeSlot;

import java.util.ArrayList;
import java.util.List;

/**
 * Room relation: one timetable row with its time slots. Both fields are set by the DAO or
 * converter that builds it before it is handed out.
 */
public final class TimetableInfo {
    public Timetable timetable;
    public List<TimetableTimeSlot> timeSlots = new ArrayList<>();

    public TimetableInfo() {
    }

    public final Timetable getTimetable() {
        return timetable;
    }

    public final void setTimetable(Timetable timetable) {
        this.timetable = timetable;
    }

    /** The timetable's colors (begin time, name, background...), held on the timetable row. */
    public final Timetable colors() {
        return timetable;
    }

    @SuppressWarnings("unchecked")
    public final List<TimetableTimeSlot> getTimeSlots() {
        return (List<TimetableTimeSlot>) timeSlots;
    }

    public final void setTimeSlots(List timeSlots) {
        this.timeSlots = timeSlots;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(other instanceof TimetableInfo)) {
            return false;
        }
        TimetableInfo info = (TimetableInfo) other;
        // Objects.equals treats two null fields as equal; the slot lists compare element by
        // element through List.equals.
        return java.util.Objects.equals(this.timetable, info.timetable)
                && java.util.Objects.equals(this.timeSlots, info.timeSlots);
    }

    @Override
    public final int hashCode() {
        // A null field contributes 0; since both fields are public and mutable, changing one
        // changes the hash of an instance already stored in a hash set or map.
        return java.util.Objects.hashCode(this.timetable) * 31 + java.util.Objects.hashCode(this.timeSlots);
    }
}
