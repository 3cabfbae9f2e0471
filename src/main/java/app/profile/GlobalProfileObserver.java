/*
 * One Function1 class supplies five callbacks for the global profile fragment, each returning
 * Unit. Code 0 refreshes the profile when an event arrives. Code 1 sets the refresh spinner. Code
 * 2 renders the events list and its empty state. Code 3 hands an event's id to
 * EventDetailBottomSheetDirections. Any other code lets MainViewModel open the event.
 */
package app.profile;

import android.view.View;

import androidx.cardview.widget.CardView;

import kotlin.jvm.functions.Function1;

import androidx.recyclerview.widget.ListAdapter;

import java.util.List;

import kotlin.Unit;

import checks.Intrinsics;

import kotlin.reflect.KProperty;

import androidx.navigation.NavController;

import nu.veldezo.event_core.data.model.Event;
import nu.veldezo.event_core.feature.main.MainViewModel;
import nu.veldezo.event_core.feature.profile.GlobalProfileFragment;

import app.EventDetailBottomSheetDirections;
import app.ZeroConstants;

public final class GlobalProfileObserver implements Function1 {

    public final GlobalProfileFragment fragment;

    public GlobalProfileObserver(GlobalProfileFragment globalProfileFragment, int action) {
        this.action = action;
        this.fragment = globalProfileFragment;
    }

    public final int action;

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int action = this.action;
        GlobalProfileFragment globalProfileFragment = this.fragment;
        switch (action) {
            case 0:
                Event event = (Event) obj;
                KProperty[] delegates = GlobalProfileFragment.bindingDelegates;
                Intrinsics.checkNotNullParameter("this$0", globalProfileFragment);
                // Beyond this null check, the event's content is not used. Any non-null event
                // triggers the same refreshProfile call.
                Intrinsics.checkNotNullParameter("it", event);
                globalProfileFragment.getViewModel().refreshProfile();
                return unit;
            case 1:
                Boolean bool = (Boolean) obj;
                KProperty[] delegates2 = GlobalProfileFragment.bindingDelegates;
                Intrinsics.checkNotNullParameter("this$0", globalProfileFragment);
                // The Boolean is unboxed when passed, so a null value would throw.
                globalProfileFragment.getBinding().swipeRefresh.setRefreshing(bool);
                return unit;
            case 2:
                List list = (List) obj;
                KProperty[] delegates3 = GlobalProfileFragment.bindingDelegates;
                Intrinsics.checkNotNullParameter("this$0", globalProfileFragment);
                View recyclerView = globalProfileFragment.getBinding().eventsRecycler;
                Intrinsics.checkNotNullExpressionValue("eventsRecycler", recyclerView);
                // The recycler and the empty-state card are set to opposite values. For an empty
                // list the recycler becomes GONE (8) and the card VISIBLE (0). For a list of two
                // events the reverse holds.
                recyclerView.setVisibility(!list.isEmpty() ? 0 : 8);
                ListAdapter diffListAdapter = globalProfileFragment.adapter;
                diffListAdapter.getClass();
                // The list is submitted even when empty, so old rows are cleared rather than left
                // behind.
                diffListAdapter.submitList(list);
                CardView root = (CardView) globalProfileFragment.getBinding().emptyState.root;
                Intrinsics.checkNotNullExpressionValue("getRoot(...)", root);
                root.setVisibility(list.isEmpty() ? 0 : 8);
                return unit;
            case 3:
                Event event2 = (Event) obj;
                KProperty[] delegates4 = GlobalProfileFragment.bindingDelegates;
                Intrinsics.checkNotNullParameter("this$0", globalProfileFragment);
                Intrinsics.checkNotNullParameter("event", event2);
                NavController navController = (NavController) globalProfileFragment.lazyHelper.getValue();
                int constant = ZeroConstants.VALUE;
                // Only the event's id goes into the directions. The rest of the Event is not
                // passed on.
                kotlin.reflect.jvm.internal.impl.protobuf.e0_2.i(navController, new EventDetailBottomSheetDirections(event2.id));
                return unit;
            default:
                Event event3 = (Event) obj;
                KProperty[] delegates5 = GlobalProfileFragment.bindingDelegates;
                Intrinsics.checkNotNullParameter("this$0", globalProfileFragment);
                Intrinsics.checkNotNullParameter("event", event3);
                ((MainViewModel) globalProfileFragment.mainViewModel.getValue()).openEvent(globalProfileFragment.requireContext(), event3);
                return unit;
        }
    }
}
