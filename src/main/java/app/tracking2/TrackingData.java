/*
 * Immutable bundle of three lists, path, timelines and passings, with value equality over all
 * three and a text form listing each.
 */
package app.tracking2;

import java.util.List;

public final class TrackingData {

    public final List path;
    public final List timelines;
    public final List passings;

    public TrackingData(List path, List timelines, List passings) {
        this.path = path;
        this.timelines = timelines;
        this.passings = passings;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TrackingData) {
                TrackingData trackingData = (TrackingData) obj;
                // The lists are compared null-safely in field order, so a null list equals only
                // another null list.
                if (!kotlin.jvm.internal.Intrinsics.areEqual(this.path, trackingData.path) || !kotlin.jvm.internal.Intrinsics.areEqual(this.timelines, trackingData.timelines) || !kotlin.jvm.internal.Intrinsics.areEqual(this.passings, trackingData.passings)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on path and passings directly, so both must be non-null for hashing, even
        // though equals accepts nulls.
        return this.passings.hashCode() + s1.d_2.c(this.timelines, this.path.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "TrackingData(path=" + this.path + ", timelines=" + this.timelines + ", passings=" + this.passings + ")";
    }
}
