/*
 * Navigation directions from the ranking list to the race list, carrying one race id. getArguments
 * packs the id into a new Bundle under "selectedRaceId", and getActionId supplies the navigation
 * action resource. Equality and hashing depend on that id alone, so two instances with the same id
 * compare equal and hash alike.
 */
package ranking;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.mylaps.eventapp.ljubljanamarathon.R;

public final class ActionRankingListToRaceList implements NavDirections {
    public final long selectedRaceId;

    public ActionRankingListToRaceList(long selectedRaceId) {
        this.selectedRaceId = selectedRaceId;
    }

    @Override
    public final Bundle getArguments() {
        // A fresh Bundle is built on each call, so whatever one caller does to it cannot affect
        // another.
        Bundle bundle = new Bundle();
        bundle.putLong("selectedRaceId", this.selectedRaceId);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_ranking_list_to_race_list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionRankingListToRaceList)) {
            return false;
        }
        return this.selectedRaceId == ((ActionRankingListToRaceList) obj).selectedRaceId;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.selectedRaceId);
    }

    @Override
    public final String toString() {
        return android.support.v4.media.session.a.o(new StringBuilder("ActionRankingListToRaceList(selectedRaceId="), this.selectedRaceId, ")");
    }
}
