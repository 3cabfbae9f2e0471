/*
 * Holds one immutable time slot of a timetable, linked to it by timetableUuid. A slot has begin
 * and end times, a name, an optional description, a countdown flag and a sort order. Three
 * accessors give the countdown view of a slot: the flag, beginTime as the start date and name as
 * the message. equals and hashCode cover all eight fields.
 */
package app.chat.model;

import java.util.Date;

public final class TimetableTimeSlot {
    public final String uuid;
    public final String timetableUuid;
    public final Date beginTime;
    public final Date endTime;
    public final String name;
    public final String description;
    public final boolean countdownTo;
    public final int sortOrder;

    public TimetableTimeSlot(String uuid, String timetableUuid, Date beginTime, Date endTime, String name, String description, boolean countdownTo, int sortOrder) {
        this.uuid = uuid;
        this.timetableUuid = timetableUuid;
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.name = name;
        this.description = description;
        this.countdownTo = countdownTo;
        this.sortOrder = sortOrder;
    }

    /** Whether the countdown counts down to this slot. */
    public final boolean isCountdownEnabled() {
        return this.countdownTo;
    }

    /**
     * Returns beginTime itself, the same mutable Date object, so a caller who changes it changes
     * this slot's equality and hash too.
     */
    public final Date getStartDate() {
        return this.beginTime;
    }

    /** The text shown under the countdown to this slot: its name. */
    public final String getCountdownMessage() {
        return this.name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TimetableTimeSlot)) return false;

        TimetableTimeSlot that = (TimetableTimeSlot) o;

        // uuid, timetableUuid, beginTime, endTime and name are dereferenced without checks here
        // and in hashCode, so they must be non-null; only description may be null.
        if (!uuid.equals(that.uuid)) return false;
        if (!timetableUuid.equals(that.timetableUuid)) return false;
        if (!beginTime.equals(that.beginTime)) return false;
        if (!endTime.equals(that.endTime)) return false;
        if (!name.equals(that.name)) return false;
        if (description != null ? !description.equals(that.description) : that.description != null)
            return false;
        if (countdownTo != that.countdownTo) return false;
        return sortOrder == that.sortOrder;
    }

    @Override
    public int hashCode() {
        int result = uuid.hashCode();
        result = 31 * result + timetableUuid.hashCode();
        result = 31 * result + beginTime.hashCode();
        result = 31 * result + endTime.hashCode();
        result = 31 * result + name.hashCode();
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + (countdownTo ? 1 : 0);
        // sortOrder is the last field and is added as-is, so two slots differing only by sortOrder
        // 1 versus 2 have hashes exactly 1 apart.
        result = 31 * result + sortOrder;
        return result;
    }

    @Override
    public String toString() {
        return "TimetableTimeSlot(" +
                "uuid=" + uuid +
                ", timetableUuid=" + timetableUuid +
                ", beginTime=" + beginTime +
                ", endTime=" + endTime +
                ", name=" + name +
                ", description=" + description +
                ", countdownTo=" + countdownTo +
                ", sortOrder=" + sortOrder +
                ')';
    }
}
