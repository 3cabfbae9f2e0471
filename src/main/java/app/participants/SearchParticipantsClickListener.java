/*
 * Handles clicks in the participant search screen, with the constructor's type choosing the
 * action: type 0 pops the navigation back stack, and any other type smoothly scrolls the result
 * list back to its first item.
 */
package app.participants;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;

import nu.veldezo.event_core.feature.participants.SearchParticipantsFragment;

import app.event.ui.SlowScrollHelper;

public final class SearchParticipantsClickListener implements View.OnClickListener {
    /**
     * Selects the action in onClick; only 0 is treated specially, so every other value scrolls to
     * the top.
     */
    public final int type;
    public final SearchParticipantsFragment fragment;

    public SearchParticipantsClickListener(SearchParticipantsFragment searchParticipantsFragment, int i) {
        this.type = i;
        this.fragment = searchParticipantsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                kotlin.reflect.KProperty[] properties = SearchParticipantsFragment.delegatedProperties;
                je.d_2.q("this$0", this.fragment);
                ((androidx.navigation.NavController) this.fragment.navController.getValue()).popBackStack();
                return;
            default:
                kotlin.reflect.KProperty[] properties2 = SearchParticipantsFragment.delegatedProperties;
                SearchParticipantsFragment searchParticipantsFragment = this.fragment;
                je.d_2.q("this$0", searchParticipantsFragment);
                Context context = searchParticipantsFragment.requireContext();
                je.d_2.p("requireContext(...)", context);
                // A SlowScrollHelper targeted at position 0 is handed to the recycler's layout
                // manager; if no layout manager is attached, the click does nothing.
                LinearSmoothScroller scroller = new SlowScrollHelper(context);
                scroller.setTargetPosition(0);
                androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = searchParticipantsFragment.getBinding().recyclerView.getLayoutManager();
                if (layoutManager != null) {
                    layoutManager.startSmoothScroll(scroller);
                }
                return;
        }
    }
}
