/*
 * A marker that wraps one MireRia value and takes its equality, hash and text from that value
 * alone.
 */
package app.event.list;

import nu.veldezo.event_core.data.model.MireRia;

public final class EventOverviewItems extends BaseMarker {

    public final MireRia mireRia;

    public EventOverviewItems(MireRia mireRia) {
        this.mireRia = mireRia;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof EventOverviewItems) {
            return je.d_2.h(this.mireRia, ((EventOverviewItems) obj).mireRia);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Calls mireRia.hashCode() directly, so hashing relies on mireRia being non-null.
        return this.mireRia.hashCode();
    }

    @Override
    public final String toString() {
        return "EventOverviewItems(mireRia=" + this.mireRia + ")";
    }
}
