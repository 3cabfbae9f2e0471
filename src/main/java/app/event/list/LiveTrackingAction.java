/*
 * Represents a notification action that opens live tracking for one participant in one race, as a
 * parcelable value. Equality, hashing and the parcel form all use the participantId and raceId
 * pair.
 */
package app.event.list;

import android.os.Parcel;
import android.os.Parcelable;

import nu.veldezo.event_core.data.model.NotificationAction;
import parcel.ParcelCreator;
import runtime.Checks;

public final class LiveTrackingAction implements NotificationAction {
    public static final Parcelable.Creator<LiveTrackingAction> CREATOR = new ParcelCreator(27);
    public final long participantId;
    public final long raceId;

    public LiveTrackingAction(long participantId, long raceId) {
        this.participantId = participantId;
        this.raceId = raceId;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LiveTrackingAction)) {
            return false;
        }
        LiveTrackingAction liveTrackingAction = (LiveTrackingAction) obj;
        // Both ids must match; the same participant in another race counts as a different action.
        return this.participantId == liveTrackingAction.participantId && this.raceId == liveTrackingAction.raceId;
    }

    @Override
    public final int hashCode() {
        // Hash is raceId hash plus 31 times participantId hash; for participantId 1 and raceId 2
        // that gives 2 + 31 = 33.
        return Long.hashCode(this.raceId) + (Long.hashCode(this.participantId) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LiveTracking(participantId=");
        sb.append(this.participantId);
        sb.append(", raceId=");
        return android.support.v4.media.session.a.o(sb, this.raceId, ")");
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Checks.checkParameterNotNull("dest", dest);
        // participantId is written before raceId, and the reader must read two longs in this
        // order, because a swapped read would still succeed but give back the ids swapped.
        dest.writeLong(this.participantId);
        dest.writeLong(this.raceId);
    }
}
