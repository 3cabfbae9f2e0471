/*
 * LiveData observer that keeps the ranking list header in step with the fragment's data, and its
 * job depends on the variant. Variant 0 takes a Race. It stores the race state on the adapter and
 * rebinds every current row, then sets the race name, a state text for before, during or after,
 * and the visibility of the official label. Any other variant takes a Ranking and fills that same
 * official label with the text of the ranking's status. A null value is ignored in both cases.
 */
package ranking;

import android.view.View;

import androidx.lifecycle.Observer;

import com.mylaps.eventapp.ljubljanamarathon.R;

import kotlin.NoWhenBranchMatchedException;

import nu.veldezo.event_core.data.model.Race;
import nu.veldezo.event_core.data.model.RaceState;
import nu.veldezo.event_core.data.model.Ranking;
import nu.veldezo.event_core.feature.ranking.RankingListFragment;

public final class RankingHeaderObserver implements Observer {
    /**
     * 0 selects the race handler, and every other value selects the ranking handler.
     */
    public final int variant;
    public final RankingListFragment fragment;

    public RankingHeaderObserver(RankingListFragment rankingListFragment, int i) {
        this.variant = i;
        this.fragment = rankingListFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        boolean visible;
        switch (this.variant) {
            case 0:
                if (obj != null) {
                    Race race = (Race) obj;
                    RankingAdapter rankingAdapter = this.fragment.concatAdapter;
                    RaceState raceState = race.state;
                    rankingAdapter.raceState = raceState;
                    // The state is kept on the adapter rather than in the list items, so every row
                    // from 0 up to the list size is told to rebind.
                    rankingAdapter.notifyItemRangeChanged(0, rankingAdapter.getCurrentList().size(), null);
                    this.fragment.getBinding().raceName.setText(race.name);
                    switch (raceState) {
                        case BEFORE:
                            this.fragment.getBinding().headerState.setText(this.fragment.getString(R.string.ranking_header_state_before));
                            break;
                        case DURING:
                            this.fragment.getBinding().headerState.setText(this.fragment.getString(R.string.ranking_header_state_during));
                            break;
                        case AFTER:
                            this.fragment.getBinding().headerState.setText(this.fragment.getString(R.string.ranking_header_state_after));
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    View view = this.fragment.getBinding().officialText;
                    // The official label is hidden until the race has started
                    if (raceState != RaceState.BEFORE) {
                        visible = true;
                    } else {
                        visible = false;
                    }
                    // 0 and 8 are View.VISIBLE and View.GONE, so before the race starts the label
                    // takes up no space.
                    view.setVisibility(visible ? 0 : 8);
                    return;
                }
                return;
            default:
                if (obj != null) {
                    Ranking ranking = (Ranking) obj;
                    this.fragment.getBinding().officialText.setText(this.fragment.getString(ranking.status.getTextRes()));
                    return;
                }
                return;
        }
    }
}
