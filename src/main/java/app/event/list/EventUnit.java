/*
 * Pairs a distance unit with a string resource id for its name, compared and hashed by both.
 */
package app.event.list;

import nu.veldezo.event_core.data.model.UnitDistance;

public final class EventUnit {

    /**
     * Set from the UnitDistance passed in, held under its PassingMarker type.
     */
    public final PassingMarker type;

    public final int nameRes;

    public EventUnit(UnitDistance unitDistance, int nameRes) {
        je.d_2.q("type", unitDistance);
        this.type = unitDistance;
        this.nameRes = nameRes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventUnit)) {
            return false;
        }
        EventUnit eventUnit = (EventUnit) obj;

        return je.d_2.h(this.type, eventUnit.type) && this.nameRes == eventUnit.nameRes;
    }

    @Override
    public final int hashCode() {
        // Hash is 31 times the type hash plus nameRes, so a type hash of 1 and nameRes 5 give 36.
        return Integer.hashCode(this.nameRes) + (this.type.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "EventUnit(type=" + this.type + ", nameRes=" + this.nameRes + ")";
    }
}
