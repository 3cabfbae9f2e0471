/*
 * Describes one navigation action that carries a participant id and a race id. getArguments packs
 * both longs into a Bundle, getActionId names the action resource that navigation follows, and
 * equals, hashCode and toString all work on the pair of ids, so two instances with equal ids are
 * interchangeable.
 */
package app.participant;

import android.os.Bundle;

import com.mylaps.eventapp.ljubljanamarathon.R;

import androidx.navigation.NavDirections;

public final class ActionParticipantDetailToTracxPlus implements NavDirections {
    public final long participantId;
    public final long raceId;

    public ActionParticipantDetailToTracxPlus(long participantId, long raceId) {
        this.participantId = participantId;
        this.raceId = raceId;
    }

    @Override // t5.f0_2
    public final Bundle getArguments() {
        // A new Bundle is built on each call, so a caller that changes it never affects this
        // object's fields.
        Bundle bundle = new Bundle();
        // These key strings are what the destination reads back; renaming one here without its
        // reader leaves that argument missing.
        bundle.putLong("participantId", this.participantId);
        bundle.putLong("raceId", this.raceId);
        return bundle;
    }

    @Override // t5.f0_2
    public final int getActionId() {
        return R.id.action_participantDetailBottomSheetFragment_to_tracxPlus;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionParticipantDetailToTracxPlus)) {
            return false;
        }
        ActionParticipantDetailToTracxPlus actionParticipantDetailToTracxPlus = (ActionParticipantDetailToTracxPlus) obj;
        return this.participantId == actionParticipantDetailToTracxPlus.participantId && this.raceId == actionParticipantDetailToTracxPlus.raceId;
    }

    @Override
    public final int hashCode() {
        // The participant hash is multiplied by 31 and the race hash added: participantId 2 and
        // raceId 5 give 2 * 31 + 5 = 67.
        return Long.hashCode(this.raceId) + (Long.hashCode(this.participantId) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ActionParticipantDetailBottomSheetFragmentToTracxPlus(participantId=");
        builder.append(this.participantId);
        builder.append(", raceId=");
        return android.support.v4.media.session.a.o(builder, this.raceId, ")");
    }
}
