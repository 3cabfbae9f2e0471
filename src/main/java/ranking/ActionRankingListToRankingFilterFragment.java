/*
 * Navigation directions from the ranking list to the ranking filter screen, carrying one ranking
 * id. The id travels in a new Bundle under "rankingId", and getActionId names the navigation
 * action. equals and hashCode use only rankingId, so directions for the same ranking are
 * interchangeable.
 */
package ranking;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.mylaps.eventapp.ljubljanamarathon.R;

public final class ActionRankingListToRankingFilterFragment implements NavDirections {
    public final long rankingId;

    public ActionRankingListToRankingFilterFragment(long rankingId) {
        this.rankingId = rankingId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putLong("rankingId", this.rankingId);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_ranking_list_to_rankingFilterFragment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionRankingListToRankingFilterFragment)) {
            return false;
        }
        // Equality compares values, not identity, so any two directions with the same ranking id
        // are equal, which matches hashCode below.
        return this.rankingId == ((ActionRankingListToRankingFilterFragment) obj).rankingId;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.rankingId);
    }

    @Override
    public final String toString() {
        return android.support.v4.media.session.a.o(new StringBuilder("ActionRankingListToRankingFilterFragment(rankingId="), this.rankingId, ")");
    }
}
