/*
 * Serves several buttons of the find participants screen with one click listener, choosing the
 * action by the index given at construction. Index 0 steps back up the fragment's navigation
 * stack. Index 1 passes the search-participants action id, with the same nav controller, to a.u.
 * Any other index smoothly scrolls the participant list to its first row. The navigation helper
 * and binding are read only at click time, so the view binding must exist when the scroll branch
 * runs.
 */
package app.participants;

import android.content.Context;
import android.view.View;

import checks.Intrinsics;

import com.mylaps.eventapp.ljubljanamarathon.R;

import androidx.navigation.NavController;

import nu.veldezo.event_core.feature.participants.FindParticipantsFragment;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.reflect.KProperty;

import app.event.ui.SlowScrollHelper;

public final class FindParticipantsClickListener
implements View.OnClickListener {
    /**
     * Set once; values other than 0 and 1 all fall to the scroll-to-top code after the switch.
     */
    public final int switchIndex;
    public final FindParticipantsFragment fragment;

    public FindParticipantsClickListener(FindParticipantsFragment findParticipantsFragment, int n) {
        this.switchIndex = n;
        this.fragment = findParticipantsFragment;
    }

    @Override
    public final void onClick(View view) {
        int n = this.switchIndex;
        FindParticipantsFragment findParticipantsFragment = this.fragment;
        switch (n) {
            case 0: {
                KProperty[] classArray = FindParticipantsFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter("this$0", findParticipantsFragment);
                ((NavController)findParticipantsFragment.navigationHelper.getValue()).navigateUp();
                return;
            }
            case 1: {
                KProperty[] classArray = FindParticipantsFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter("this$0", findParticipantsFragment);
                android.support.v4.media.session.a.u(R.id.action_findParticipantsFragment_to_searchParticipantsFragment, (NavController)findParticipantsFragment.navigationHelper.getValue());
                return;
            }
        }
        KProperty[] classArray = FindParticipantsFragment.delegatedProperties;
        Intrinsics.checkNotNullParameter("this$0", findParticipantsFragment);
        Context context = findParticipantsFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue("requireContext(...)", context);
        // A new scroller is built on each click and aimed at adapter position 0.
        RecyclerView.SmoothScroller smoothScroller = new SlowScrollHelper(context);
        smoothScroller.setTargetPosition(0);
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = findParticipantsFragment.getBinding().recyclerView.getLayoutManager();
        // Without an attached layout manager the click does nothing.
        if (layoutManager != null) {
            layoutManager.startSmoothScroll(smoothScroller);
        }
    }
}
