/*
 * Static factories that build the NavDirections for each way out of the ranking list. Three of
 * them reuse ActionOnlyNavDirections or the participant sheet's directions. The search action
 * needs arguments, so it has its own class, which builds its bundle on demand and compares by
 * value.
 */
package nu.veldezo.event_core.feature.ranking;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import app.ParticipantDetailBottomSheetDirections;

import com.mylaps.eventapp.ljubljanamarathon.R;

import nu.veldezo.event_core.data.model.Participant;

/**
 * Navigation actions leaving the ranking list screen.
 */
public final class RankingListFragmentDirections {
    private RankingListFragmentDirections() {
    }

    /** Opens the detail sheet of the participant picked from the ranking. */
    public static NavDirections actionLeaderboardDetail(Participant participant) {
        // participant must be non-null; only its participant id is passed on.
        return new ParticipantDetailBottomSheetDirections(participant.getParticipantId());
    }

    /** Opens the race options sheet, whose pick comes back as the "request_selected_race" result. */
    public static NavDirections actionRaceOptions() {
        return new ActionOnlyNavDirections(R.id.action_ranking_list_to_race_list);
    }

    /** Opens the sheet that explains the rankings. */
    public static NavDirections actionRankingInfo() {
        return new ActionOnlyNavDirections(R.id.action_ranking_list_to_rankingInfoBottomSheetFragment);
    }

    /** Opens the search in the ranking rankingId; raceSlug goes along under its own key. */
    public static NavDirections actionRankingSearch(String raceSlug, long rankingId) {
        return new ActionRankingSearch(raceSlug, rankingId);
    }

    /**
     * Both fields are final and set once, so equals and hashCode stay stable for an instance.
     */
    public static final class ActionRankingSearch implements NavDirections {
        public final String raceSlug;
        public final long rankingId;

        public ActionRankingSearch(String raceSlug, long rankingId) {
            this.raceSlug = raceSlug;
            this.rankingId = rankingId;
        }

        @Override
        public int getActionId() {
            return R.id.action_ranking_list_to_searchRankingFragment;
        }

        @Override
        public Bundle getArguments() {
            // Example: raceSlug "12" with rankingId 7 gives raceSlug "12", raceId 12 and rankingId
            // 7; a null slug gives raceId -1; a slug that is not a decimal long makes
            // Long.parseLong throw NumberFormatException when the arguments are built.
            Bundle bundle = new Bundle();
            // The keys must match the argument names the destination reads.
            bundle.putString("raceSlug", this.raceSlug);
            // The search's required raceId; a missing race slug stands for no race (-1).
            bundle.putLong("raceId", this.raceSlug == null ? -1L : Long.parseLong(this.raceSlug));
            bundle.putLong("rankingId", this.rankingId);
            return bundle;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ActionRankingSearch)) {
                return false;
            }
            ActionRankingSearch other = (ActionRankingSearch) obj;
            // The slugs compare by equals, and a null slug equals only another null slug, which
            // agrees with hashCode's 0 for a null slug.
            return this.rankingId == other.rankingId
                    && (this.raceSlug == null ? other.raceSlug == null : this.raceSlug.equals(other.raceSlug));
        }

        @Override
        public int hashCode() {
            // Example: a null slug with rankingId 7 gives 0 * 31 + 7 = 7; Long.hashCode folds the
            // high and low halves of the long into an int.
            return (this.raceSlug == null ? 0 : this.raceSlug.hashCode()) * 31 + Long.hashCode(this.rankingId);
        }

        @Override
        public String toString() {
            return "ActionRankingSearch(raceSlug=" + this.raceSlug + ", rankingId=" + this.rankingId + ")";
        }
    }
}
