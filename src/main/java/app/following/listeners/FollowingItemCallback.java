/*
 * Serves as a one-argument callback for a FollowingFragment, with its behaviour chosen by the id
 * given at construction. The branches cover opening a tapped row, refresh state, list updates,
 * container visibility and item counts. Each branch casts the argument to the type it expects, so
 * handing an instance the wrong type throws ClassCastException. Id 2 links two branches: after
 * submitting a list it builds an id 5 callback, whose default branch stores the count in the
 * fragment's list state. Every branch returns Unit.
 */
package app.following.listeners;

import android.view.View;

import kotlin.jvm.functions.Function1;

import app.EventDetailBottomSheetDirections;
import app.ZeroConstants;

import java.util.List;

import je.d_2;

import kotlin.reflect.KProperty;

import app.participants.ParticipantAdapter;

import kotlin.reflect.jvm.internal.impl.protobuf.e0_2;

import nu.veldezo.event_core.data.model.Participant;
import nu.veldezo.event_core.data.model.ParticipantEvent;
import nu.veldezo.event_core.feature.following.FollowingFragment;

import kotlin.Unit;

public final class FollowingItemCallback implements Function1 {
    public final int $id;
    public final FollowingFragment f$0;

    public FollowingItemCallback(FollowingFragment followingFragment, int i) {
        this.$id = i;
        this.f$0 = followingFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Starts at 0, which is View.VISIBLE, and only branch 3 replaces it.
        int visibility = 0;
        int i = this.$id;
        FollowingFragment followingFragment = this.f$0;
        switch (i) {
            case 0: {
                // Unboxing throws NullPointerException on a null position. A position the adapter
                // has no item for, or an item that is not a Participant, leads to no navigation.
                int position = (Integer) obj;
                KProperty[] properties = FollowingFragment.delegatedProperties;
                d_2.q("this$0", followingFragment);
                ParticipantAdapter adapter = followingFragment.adapter;
                Object item = adapter.getItemOrNull(position);
                Participant participant;
                if (item instanceof Participant) {
                    participant = (Participant) item;
                } else {
                    participant = null;
                }
                if (participant != null) {
                    e0_2.i(followingFragment.getNavController(), participant.toDirections());
                    // The row is refreshed only when a participant was found and its directions
                    // were passed on.
                    adapter.notifyItemChanged(position);
                }
                return unit;
            }
            case 1: {
                Boolean refreshing = (Boolean) obj;
                KProperty[] properties = FollowingFragment.delegatedProperties;
                d_2.q("this$0", followingFragment);
                // A null Boolean would fail on unboxing here.
                followingFragment.getBinding().swipeRefreshLayout.setRefreshing(refreshing);
                return unit;
            }
            case 2: {
                List list = (List) obj;
                KProperty[] properties = FollowingFragment.delegatedProperties;
                d_2.q("this$0", followingFragment);
                d_2.n(list);
                // Id 5 falls through to the default branch, so whatever count the adapter reports
                // back through this callback ends up in listState.itemCount.
                FollowingItemCallback countCallback = new FollowingItemCallback(followingFragment, 5);
                ParticipantAdapter.submitList$default(followingFragment.adapter, list, false, countCallback, 2);
                return unit;
            }
            case 3: {
                Boolean hidden = (Boolean) obj;
                KProperty[] properties = FollowingFragment.delegatedProperties;
                d_2.q("this$0", followingFragment);
                View scrollContainer = followingFragment.getBinding().scrollContainer;
                d_2.p("scrollContainer", scrollContainer);
                // True gives 8, View.GONE, which removes the container from layout. False keeps 0,
                // View.VISIBLE.
                if (hidden.booleanValue()) {
                    visibility = 8;
                }
                scrollContainer.setVisibility(visibility);
                return unit;
            }
            case 4: {
                KProperty[] properties = FollowingFragment.delegatedProperties;
                d_2.q("this$0", followingFragment);
                d_2.q("item", obj);
                // A Participant opens its own directions and a ParticipantEvent opens the event
                // detail sheet for event.id. Any other item type is ignored, and Unit is still
                // returned.
                if (obj instanceof Participant) {
                    e0_2.i(followingFragment.getNavController(), ((Participant) obj).toDirections());
                } else if (obj instanceof ParticipantEvent) {
                    ParticipantEvent event = (ParticipantEvent) obj;
                    androidx.navigation.NavController navController = followingFragment.getNavController();
                    int constant = ZeroConstants.VALUE;
                    e0_2.i(navController, new EventDetailBottomSheetDirections(event.id));
                }
                return unit;
            }
            default: {
                // Reached by id 5, by any id above 5 and by negative ids. The argument must be a
                // non-null Integer.
                int count = (Integer) obj;
                KProperty[] properties = FollowingFragment.delegatedProperties;
                d_2.q("this$0", followingFragment);
                followingFragment.listState.itemCount = count;
                return unit;
            }
        }
    }
}
