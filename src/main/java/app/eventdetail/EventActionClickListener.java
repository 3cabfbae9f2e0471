/*
 * Handles clicks on an event's action buttons, with the action code fixed at construction choosing
 * what a click does. Codes 0 to 2 open the event's website, registration or results URL through
 * PermissionUtils.openUrl. Code 3 logs a participate event and moves to the timeline, and any
 * other code logs a store event and opens the Android store link of the event's application.
 */
package app.eventdetail;

import android.view.View;

import kotlin.reflect.jvm.internal.impl.protobuf.e0_2;

import app.analytics.AnalyticsEvent;
import app.analytics.EventParams;
import checks.Intrinsics;
import androidx.navigation.NavController;
import nu.veldezo.event_core.data.model.Application;
import nu.veldezo.event_core.data.model.Event;
import nu.veldezo.event_core.feature.event_detail.EventDetailBottomSheetFragment;
import kotlin.reflect.KProperty;
import util.PermissionUtils;

public final class EventActionClickListener implements View.OnClickListener {

    /**
     * 0 website, 1 registerUrl, 2 resultsUrl, 3 participate and timeline; anything else, negative
     * or larger, takes the store branch.
     */
    public final int action;
    public final EventDetailBottomSheetFragment fragment;
    public final Event event;

    public EventActionClickListener(EventDetailBottomSheetFragment fragment, Event event, int action) {
        this.action = action;
        this.fragment = fragment;
        this.event = event;
    }

    @Override
    public final void onClick(View view) {
        int i = action;
        Event event = this.event;
        EventDetailBottomSheetFragment fragment = this.fragment;
        switch (i) {
            case 0:
                KProperty[] classArrayArr = EventDetailBottomSheetFragment.properties;
                // Throws a null-parameter exception if the fragment or event is null; each branch
                // repeats these checks before touching either.
                Intrinsics.checkNotNullParameter("this$0", fragment);
                Intrinsics.checkNotNullParameter("$event", event);
                PermissionUtils.openUrl(fragment, event.website);
                break;
            case 1:
                KProperty[] classArrayArr2 = EventDetailBottomSheetFragment.properties;
                Intrinsics.checkNotNullParameter("this$0", fragment);
                Intrinsics.checkNotNullParameter("$event", event);
                PermissionUtils.openUrl(fragment, event.registerUrl);
                break;
            case 2:
                KProperty[] classArrayArr3 = EventDetailBottomSheetFragment.properties;
                Intrinsics.checkNotNullParameter("this$0", fragment);
                Intrinsics.checkNotNullParameter("$event", event);
                PermissionUtils.openUrl(fragment, event.resultsUrl);
                break;
            case 3:
                KProperty[] classArrayArr4 = EventDetailBottomSheetFragment.properties;
                Intrinsics.checkNotNullParameter("this$0", fragment);
                Intrinsics.checkNotNullParameter("$event", event);
                AnalyticsTracker analyticsTracker = fragment.getViewModel().analyticsTracker;
                // getClass() throws NullPointerException here if the view model holds no tracker,
                // before any event is built.
                analyticsTracker.getClass();
                long j = event.id;
                // Sends event_detail_click_participate with the event id and name; the same id j
                // then goes into the timeline action, so analytics and navigation refer to one
                // event.
                analyticsTracker.sender.track(new AnalyticsEvent("event_detail_click_participate", new EventParams(Long.valueOf(j), event.name)));
                // Hands the fragment's NavController, taken from componentHolder, and an
                // ActionEventDetailToTimeline for this event id to e0_2.i.
                e0_2.i((NavController) fragment.componentHolder.getValue(), new ActionEventDetailToTimeline(j));
                break;
            default:
                KProperty[] classArrayArr5 = EventDetailBottomSheetFragment.properties;
                Intrinsics.checkNotNullParameter("this$0", fragment);
                Intrinsics.checkNotNullParameter("$event", event);
                AnalyticsTracker analyticsTracker2 = fragment.getViewModel().analyticsTracker;
                analyticsTracker2.getClass();
                analyticsTracker2.sender.track(new AnalyticsEvent("event_detail_click_store", new EventParams(Long.valueOf(event.id), event.name)));
                Application application = event.application;
                // An event without an application passes null as the URL instead of throwing,
                // while the store click has already been recorded above.
                PermissionUtils.openUrl(fragment, application != null ? application.linkStoreAndroid : null);
                break;
        }

    }

}
