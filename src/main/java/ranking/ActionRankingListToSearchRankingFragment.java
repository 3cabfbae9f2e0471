/*
 * Navigation directions from the ranking list to the ranking search screen, carrying a race id and
 * a ranking id. getArguments writes both longs into a new Bundle under "raceId" and "rankingId",
 * and getActionId names the navigation action. equals, hashCode and toString all cover the two
 * ids, in the same order.
 */
package ranking;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.mylaps.eventapp.ljubljanamarathon.R;

public final class ActionRankingListToSearchRankingFragment implements NavDirections {
    public final long raceId;

    public final long rankingId;

    public ActionRankingListToSearchRankingFragment(long raceId, long rankingId) {
        this.raceId = raceId;
        this.rankingId = rankingId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putLong("raceId", this.raceId);
        bundle.putLong("rankingId", this.rankingId);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_ranking_list_to_searchRankingFragment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionRankingListToSearchRankingFragment)) {
            return false;
        }
        ActionRankingListToSearchRankingFragment other = (ActionRankingListToSearchRankingFragment) obj;
        if (this.raceId != other.raceId) {
            return false;
        }
        return this.rankingId == other.rankingId;
    }

    @Override
    public final int hashCode() {
        // Computes 31 * hash(raceId) + hash(rankingId), so swapping the ids usually changes the
        // result: raceId 1 and rankingId 2 give 31 + 2 = 33, while raceId 2 and rankingId 1 give
        // 62 + 1 = 63.
        return Long.hashCode(this.rankingId) + (Long.hashCode(this.raceId) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ActionRankingListToSearchRankingFragment(raceId=");
        sb.append(this.raceId);
        sb.append(", rankingId=");
        return android.support.v4.media.session.a.o(sb, this.rankingId, ")");
    }
}
