/*
 * Sizes the participant stats recycler once a width is known. On the first layout change it works
 * out how many fixed-width stat items fit across. It then installs a ParticipantStatsLayoutManager
 * and a ParticipantStatsAdapter that both get that span count. Kind 0 serves
 * ParticipantDetailAfterFragment and any other kind serves ParticipantDetailDuringFragment. The
 * two branches do the same work and differ only in the fragment type they cast the host to.
 */
package app.participantdetail;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.mylaps.eventapp.ljubljanamarathon.R;

import participantstats.ParticipantStatsAdapter;

import nu.veldezo.event_core.feature.participant_detail.after.ParticipantDetailAfterFragment;
import nu.veldezo.event_core.feature.participant_detail.during.ParticipantDetailDuringFragment;
import nu.veldezo.event_core.feature.participant_detail.stats.ParticipantStatsLayoutManager;

public final class StatsLayoutChangeListener implements View.OnLayoutChangeListener {
    // Selects which fragment type hosts the recycler.
    public final int kind;
    public final RecyclerView recyclerView;
    public final Fragment host;

    public StatsLayoutChangeListener(RecyclerView recyclerView, Fragment fragment, int kind) {
        this.kind = kind;
        this.recyclerView = recyclerView;
        this.host = fragment;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int kind = this.kind;
        Fragment fragment = this.host;
        RecyclerView recyclerView = this.recyclerView;
        switch (kind) {
            case 0:
            // Removing itself first makes this listener one-shot, so later layout changes,
            // including any caused by the setup below, do not rebuild the manager and adapter.
            view.removeOnLayoutChangeListener(this);
            // Number of stat columns that fit in the measured width.
            float itemWidth = recyclerView.getResources().getDimensionPixelSize(R.dimen.participant_stats_item_width);
            // The width comes from the view that reported the change, and the item size from the
            // recycler's resources. The float division is truncated toward zero: 1080 px over 300
            // px items gives 3.6, so 3 columns, and a view narrower than one item gives 0.
            float columns = (view.getMeasuredWidth() / itemWidth);
            int spanCount = (int) columns;
            // This cast throws ClassCastException if kind 0 is paired with a host of another
            // fragment type.
            ParticipantDetailAfterFragment participantDetailAfterFragment = (ParticipantDetailAfterFragment) fragment;
            ParticipantStatsLayoutManager participantStatsLayoutManager = new ParticipantStatsLayoutManager(participantDetailAfterFragment.requireContext(), spanCount);
            // Justify content is set to 2 only when it differs, so requestLayout runs only on an
            // actual change.
            if (participantStatsLayoutManager.getJustifyContent() != 2) {
                participantStatsLayoutManager.setJustifyContent(2);
                participantStatsLayoutManager.requestLayout();
            }
            recyclerView.setLayoutManager(participantStatsLayoutManager);
            // The adapter gets the same span count as the layout manager, so both agree on the
            // column count.
            recyclerView.setAdapter(new ParticipantStatsAdapter(spanCount));
            return;
            default:
            view.removeOnLayoutChangeListener(this);
            float itemWidth2 = recyclerView.getResources().getDimensionPixelSize(R.dimen.participant_stats_item_width);
            float columns2 = (view.getMeasuredWidth() / itemWidth2);
            int spanCount2 = (int) columns2;
            ParticipantDetailDuringFragment participantDetailDuringFragment = (ParticipantDetailDuringFragment) fragment;
            ParticipantStatsLayoutManager participantStatsLayoutManager2 = new ParticipantStatsLayoutManager(participantDetailDuringFragment.requireContext(), spanCount2);
            if (participantStatsLayoutManager2.getJustifyContent() != 2) {
                participantStatsLayoutManager2.setJustifyContent(2);
                participantStatsLayoutManager2.requestLayout();
            }
            recyclerView.setLayoutManager(participantStatsLayoutManager2);
            recyclerView.setAdapter(new ParticipantStatsAdapter(spanCount2));
            return;
        }
    }
}
