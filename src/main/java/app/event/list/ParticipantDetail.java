/*
 * A notification action that carries one participant id, parcels it as a single long, and is
 * equal, hashed and printed by that id.
 */
package app.event.list;

import android.os.Parcel;
import android.os.Parcelable;

import nu.veldezo.event_core.data.model.NotificationAction;

public final class ParticipantDetail implements NotificationAction {
    public static final Parcelable.Creator<ParticipantDetail> CREATOR = new parcel.ParcelCreator(28);
    public final long participantId;

    public ParticipantDetail(long participantId) {
        this.participantId = participantId;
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
        if (!(obj instanceof ParticipantDetail)) {
            return false;
        }
        return this.participantId == ((ParticipantDetail) obj).participantId;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the high and low 32 bits together, so id 5 hashes to 5.
        return Long.hashCode(this.participantId);
    }

    @Override
    public final String toString() {
        return android.support.v4.media.session.a.o(new StringBuilder("ParticipantDetail(participantId="), this.participantId, ")");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        je.d_2.q("dest", parcel);
        // The id is the only value written, so anything reading this parcel back must read exactly
        // one long.
        parcel.writeLong(this.participantId);
    }
}
