/*
 * Serves the events overview fragment as one-argument callbacks, chosen by the index given at
 * construction. Index 0 tears down the view binding's listener and adapter, 1 refreshes events
 * when an event is passed, and 2 drives the refresh spinner. Any other index handles an item
 * click. The adapter built in MireRiaSupplier passes index 3, so its item clicks reach the last
 * branch. There an event is logged to analytics and its detail direction handed on, while a filter
 * preset leads to the filter direction.
 */
package mireria;

import app.analytics.AnalyticsEvent;
import app.analytics.EventParams;

import app.binding.AppBarSwipeBinding;

import checks.Intrinsics;

import kotlin.Unit;

import app.EventDetailBottomSheetDirections;

import filter.EventFilterDirections;

import kotlin.jvm.functions.Function1;

import kotlin.reflect.jvm.internal.impl.protobuf.e0_2;

import androidx.navigation.NavController;

import nu.veldezo.event_core.data.model.Event;
import nu.veldezo.event_core.data.model.EventFilterPreset;
import nu.veldezo.event_core.feature.events_overview.MireRiaFragment;
import nu.veldezo.event_core.feature.events_overview.MireRiaViewModel;

import kotlin.reflect.KProperty;

public final class MireRiaInvokeHandler
implements Function1 {
    public final int switchIndex;
    public final MireRiaFragment fragment;

    public MireRiaInvokeHandler(MireRiaFragment mireRiaFragment, int n) {
        this.switchIndex = n;
        this.fragment = mireRiaFragment;
    }

    @Override
    public final Object invoke(Object object) {
        Unit unit = Unit.INSTANCE;
        int n = this.switchIndex;
        MireRiaFragment mireRiaFragment = this.fragment;
        switch (n) {
            case 0: {
                AppBarSwipeBinding appBarSwipeBinding = (AppBarSwipeBinding)object;
                KProperty[] classArray = MireRiaFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter("this$0", mireRiaFragment);
                Intrinsics.checkNotNullParameter("$this$viewBinding", appBarSwipeBinding);
                // Removes the fragment as the app bar offset listener, then drops the shape view
                // references and the adapter, so none stay tied to this binding.
                appBarSwipeBinding.appBar.removeOnOffsetChangedListener(mireRiaFragment);
                mireRiaFragment.shapeLeftView = null;
                mireRiaFragment.shapeRightView = null;
                appBarSwipeBinding.recyclerView.setAdapter(null);
                return unit;
            }
            case 1: {
                Event event = (Event)object;
                KProperty[] classArray = MireRiaFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter("this$0", mireRiaFragment);
                Intrinsics.checkNotNullParameter("it", event);
                // The event argument is only null-checked; its value does not affect the refresh.
                mireRiaFragment.getViewModel().refreshEvents();
                return unit;
            }
            case 2: {
                Boolean bl = (Boolean)object;
                KProperty[] classArray = MireRiaFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter("this$0", mireRiaFragment);
                // Unboxes the Boolean, so the source must not emit null.
                mireRiaFragment.getBinding().secondRefreshLayout.setRefreshing(bl);
                return unit;
            }
        }
        KProperty[] classArray = MireRiaFragment.delegatedProperties;
        Intrinsics.checkNotNullParameter("this$0", mireRiaFragment);
        Intrinsics.checkNotNullParameter("item", object);
        if (object instanceof Event) {
            Event event = (Event)object;
            MireRiaViewModel mireRiaViewModel = mireRiaFragment.getViewModel();
            mireRiaViewModel.analytics.getClass();
            long l = event.id;
            // The event id goes into the analytics params here and into the detail direction
            // below; tracking happens before that direction is handed on.
            EventParams eventParams = new EventParams(Long.valueOf(l), event.name);
            AnalyticsEvent analyticsEvent = new AnalyticsEvent("event_overview_click_event", eventParams);
            mireRiaViewModel.analytics.sender.track(analyticsEvent);
            e0_2.i((NavController)mireRiaFragment.navArgs.getValue(), new EventDetailBottomSheetDirections(l));
        } else if (object instanceof EventFilterPreset) {
            // A preset click reuses the filter direction of MireRiaClickListener index 1 but
            // supplies the preset instead of null.
            e0_2.i((NavController)mireRiaFragment.navArgs.getValue(), EventFilterDirections.toFilter((EventFilterPreset)object, false, 6));
        }
        // Items of any other type are ignored.
        return unit;
    }
}
