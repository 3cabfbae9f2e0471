/*
 * Static factories for the two ways out of the ranking search; the private constructor keeps the
 * class from being instantiated.
 */
package nu.veldezo.event_core.feature.ranking;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import app.ParticipantDetailBottomSheetDirections;

import com.mylaps.eventapp.ljubljanamarathon.R;

import nu.veldezo.event_core.data.model.Participant;

/**
 * Navigation actions leaving the ranking search screen.
 */
public final class SearchRankingFragmentDirections {
    private SearchRankingFragmentDirections() {
    }

    /** Opens the detail sheet of the participant picked from the search results. */
    public static NavDirections actionLeaderboardDetailSearch(Participant participant) {
        // Only the participant's id is passed on, so the participant must be non-null.
        return new ParticipantDetailBottomSheetDirections(participant.getParticipantId());
    }

    /** Opens the sheet that explains the rankings. */
    public static NavDirections actionRankingInfo() {
        // Passes a destination id rather than an action id; NavController navigates to either.
        return new ActionOnlyNavDirections(R.id.rankingInfoBottomSheetFragment);
    }
}
