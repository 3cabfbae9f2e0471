/*
 * One Function1 class provides five callbacks for the event profile fragment, chosen by the action
 * code and each returning Unit. Code 0 detaches the view binding's listeners and adapter. Code 1
 * handles taps on activity items. Code 2 opens tracking for a started participant. Code 3 drives
 * the pull-to-refresh spinner. Any other code renders a list of ListUpdate values. All branches
 * read the fragment captured at construction.
 */
package app.profile;

import android.view.View;

import kotlin.jvm.functions.Function1;

import androidx.recyclerview.widget.ListAdapter;

import java.util.List;

import nu.veldezo.event_core.data.model.ListUpdate;
import nu.veldezo.event_core.data.model.Participant;
import nu.veldezo.event_core.feature.profile.EventProfileFragment;

import app.binding.FragmentProfileEventBinding;
import app.TrackingDirections;
import app.ZeroConstants;
import app.analytics.AnalyticsEvent;
import app.analytics.EventParams;

import checks.Intrinsics;

import kotlin.Unit;

import kotlin.reflect.KProperty;

import collections.CollectionUtils2;

import androidx.navigation.NavController;

import lists.ListUtils;

public final class EventProfileObserver implements Function1 {

    public final EventProfileFragment fragment;

    public EventProfileObserver(EventProfileFragment eventProfileFragment, int action) {
        this.action = action;
        this.fragment = eventProfileFragment;
    }

    public final int action;

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int action = this.action;
        EventProfileFragment eventProfileFragment = this.fragment;
        switch (action) {
            case 0:
                // Teardown for the binding. It unregisters the fragment as the app bar offset
                // listener and drops the recycler adapter so neither outlives the view.
                FragmentProfileEventBinding fragmentProfileEventBinding = (FragmentProfileEventBinding) obj;
                KProperty[] delegates = EventProfileFragment.bindingDelegates;
                Intrinsics.checkNotNullParameter("this$0", eventProfileFragment);
                Intrinsics.checkNotNullParameter("$this$viewBinding", fragmentProfileEventBinding);
                fragmentProfileEventBinding.appbar.removeOnOffsetChangedListener(eventProfileFragment);
                fragmentProfileEventBinding.activityRecycler.setAdapter(null);
                return unit;
            case 1:
                KProperty[] delegates2 = EventProfileFragment.bindingDelegates;
                Intrinsics.checkNotNullParameter("this$0", eventProfileFragment);
                Intrinsics.checkNotNullParameter("item", obj);
                ProfileAnalytics profileAnalytics = eventProfileFragment.getViewModel().analytics;
                profileAnalytics.getClass();
                // The click is tracked for every item type, even one that leads to no navigation
                // below.
                profileAnalytics.sender.track(new AnalyticsEvent("profile_click_activity", new EventParams((Long) null, 3)));
                // Only started and finished participants lead on, each through the tracker its
                // participant creates. Any other item type returns after the analytics call.
                if (obj instanceof ListUpdate.ParticipantStarted) {
                    kotlin.reflect.jvm.internal.impl.protobuf.e0_2.i((NavController) eventProfileFragment.lazyHelper.getValue(), ((ListUpdate.ParticipantStarted) obj).participant.createTracker());
                    return unit;
                }
                if (obj instanceof ListUpdate.ParticipantFinished) {
                    kotlin.reflect.jvm.internal.impl.protobuf.e0_2.i((NavController) eventProfileFragment.lazyHelper.getValue(), ((ListUpdate.ParticipantFinished) obj).participant.createTracker());
                    return unit;
                }
                return unit;
            case 2:
                ListUpdate.ParticipantStarted participantStarted = (ListUpdate.ParticipantStarted) obj;
                KProperty[] delegates3 = EventProfileFragment.bindingDelegates;
                Intrinsics.checkNotNullParameter("this$0", eventProfileFragment);
                Intrinsics.checkNotNullParameter("it", participantStarted);
                NavController navController = (NavController) eventProfileFragment.lazyHelper.getValue();
                int constant = ZeroConstants.VALUE;
                Participant participant = participantStarted.participant;
                // The TrackingDirections are built from the participant's id and race id.
                kotlin.reflect.jvm.internal.impl.protobuf.e0_2.i(navController, new TrackingDirections(participant.getParticipantId(), participant.getRaceId()));
                return unit;
            case 3:
                Boolean bool = (Boolean) obj;
                KProperty[] delegates4 = EventProfileFragment.bindingDelegates;
                Intrinsics.checkNotNullParameter("this$0", eventProfileFragment);
                // The Boolean is unboxed here, so a null value would throw.
                eventProfileFragment.getBinding().swipeRefresh.setRefreshing(bool);
                return unit;
            default:
                List list = (List) obj;
                KProperty[] delegates5 = EventProfileFragment.bindingDelegates;
                Intrinsics.checkNotNullParameter("this$0", eventProfileFragment);
                View view = eventProfileFragment.getBinding().activityHeader;
                Intrinsics.checkNotNullExpressionValue("activityHeader", view);
                // The header and the recycler share one rule: VISIBLE (0) when the list has
                // entries, GONE (8) when it is empty.
                view.setVisibility(!list.isEmpty() ? 0 : 8);
                View view2 = eventProfileFragment.getBinding().activityRecycler;
                Intrinsics.checkNotNullExpressionValue("activityRecycler", view2);
                view2.setVisibility(!list.isEmpty() ? 0 : 8);
                // Only the newest update is shown. For a list of three updates, only the third is
                // converted by ListUtils.toItems and submitted. An empty list submits nothing, so
                // the adapter keeps its old items behind the hidden views.
                ListUpdate listUpdate = (ListUpdate) CollectionUtils2.lastOrNull(list);
                if (listUpdate != null) {
                    ListAdapter diffListAdapter = eventProfileFragment.adapter;
                    diffListAdapter.getClass();
                    diffListAdapter.submitList(ListUtils.toItems(listUpdate));
                    return unit;
                }
                return unit;
        }
    }
}
