/*
 * Describes one navigation action, the compare-to-race-replay route, as NavDirections. It carries
 * a participant id and a race id and turns them into the argument Bundle that the navigation
 * library passes to the destination.
 */
package app.compare;

import android.os.Bundle;

import com.mylaps.eventapp.ljubljanamarathon.R;

import androidx.navigation.NavDirections;

public final class ActionCompareToRaceReplay implements NavDirections {
    public final long participantId;
    public final long raceId;

    /**
     * The first argument is the participant id and the second is the race id. Both are longs, so
     * swapping them at a call site still compiles but sends the wrong ids.
     */
    public ActionCompareToRaceReplay(long j, long j2) {
        this.participantId = j;
        this.raceId = j2;
    }

    @Override
    public final Bundle getArguments() {
        // The key names are the same ones CompareFragmentArgs.fromBundle reads, "participantId"
        // and "raceId".
        Bundle bundle = new Bundle();
        bundle.putLong("participantId", this.participantId);
        bundle.putLong("raceId", this.raceId);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_compare_to_raceReplay;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionCompareToRaceReplay)) {
            return false;
        }
        ActionCompareToRaceReplay actionCompareToRaceReplay = (ActionCompareToRaceReplay) obj;
        return this.participantId == actionCompareToRaceReplay.participantId && this.raceId == actionCompareToRaceReplay.raceId;
    }

    @Override
    public final int hashCode() {
        // Computes 31 × hash(participantId) + hash(raceId). Example: participantId 1 and raceId 2
        // give 2 + 1 × 31 = 33, since Long.hashCode of a small non-negative long is the value
        // itself.
        return Long.hashCode(this.raceId) + (Long.hashCode(this.participantId) * 31);
    }

    @Override
    public final String toString() {
        return android.support.v4.media.session.a.o(new StringBuilder("ActionCompareToRaceReplay(participantId=").append(this.participantId).append(", raceId="), this.raceId, ")");
    }
}
