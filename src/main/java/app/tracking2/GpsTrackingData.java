/*
 * Immutable pair of participant and race ids used as a value key: equals compares both longs, and
 * hashCode and toString are derived from the same two fields.
 */
package app.tracking2;

public final class GpsTrackingData {

    public final long participantId;
    public final long raceId;

    public GpsTrackingData(long participantId, long raceId) {
        this.participantId = participantId;
        this.raceId = raceId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof GpsTrackingData) {
                GpsTrackingData gpsTrackingData = (GpsTrackingData) obj;
                if (this.participantId != gpsTrackingData.participantId || this.raceId != gpsTrackingData.raceId) {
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
        // Example: participantId 1 and raceId 2 give 1 * 31 + 2 = 33, while swapping the ids gives
        // 2 * 31 + 1 = 63, so field order matters.
        return Long.hashCode(this.raceId) + (Long.hashCode(this.participantId) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("GpsTrackingData(participantId=");
        sb.append(this.participantId);
        sb.append(", raceId=");
        return android.support.v4.media.session.a.o(sb, this.raceId, ")");
    }
}
