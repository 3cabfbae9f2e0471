/*
 * On each navigation change of the main activity, logs a screen_view analytics event with the
 * screen class and the current event id and name. For non-dialog destinations it then shows the
 * bottom navigation only on top-level destinations and passes MainActivityCallback variant 1 to
 * Feature.LIVE_TRACKING.applyIfEnabled. Last, it launches a NewsletterReminderRoutine for the view
 * model.
 */
package app.main.continuations;

import android.view.View;

import androidx.lifecycle.v1;

import app.analytics.AnalyticsEvent;
import app.analytics.EventParams;
import events.EventInfo;

import collections.MapUtils;

import java.util.Map;

import kotlin.Pair;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.NavController.OnDestinationChangedListener;

import nu.veldezo.event_core.feature.main.MainActivity;
import nu.veldezo.event_core.feature.main.MainViewModel;
import nu.veldezo.event_core.global.Feature;

import checks.Intrinsics;

public final class NavDestinationListener implements OnDestinationChangedListener {
    public final MainActivity activity;

    public NavDestinationListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDestinationChanged(NavController controller, NavDestination destination, android.os.Bundle arguments) {
        int updateFlexible = MainActivity.UPDATE_FLEXIBLE;
        MainActivity activity = this.activity;
        Intrinsics.checkParameter("this$0", activity);
        Intrinsics.checkParameter("<unused var>", controller);
        Intrinsics.checkParameter("destination", destination);
        MainViewModel viewModel = activity.getViewModel();
        // Only fragment destinations carry a class name; for any other kind String.valueOf turns
        // the null into the text null.
        String screenClass = String.valueOf(destination instanceof FragmentNavigator.Destination ? ((FragmentNavigator.Destination) destination).getClassName() : null);
        AnalyticsWrapper analytics = viewModel.analytics;
        analytics.getClass();
        Pair[] pairs = new Pair[3];
        pairs[0] = new Pair("screen_class", screenClass);
        String eventId = EventInfo.getEventId();
        pairs[1] = new Pair("event_id", eventId);
        String eventName = EventInfo.getEventName();
        pairs[2] = new Pair("event_name", eventName);
        Map params = MapUtils.mapOf(pairs);
        EventParams eventParams = new EventParams(params);
        AnalyticsEvent event = new AnalyticsEvent("screen_view", eventParams);
        analytics.sender.track(event);
        // Dialog destinations leave the bottom bar and center button as they were.
        if (!Intrinsics.areEqual(destination.getNavigatorName(), "dialog")) {
            View bottomNav = activity.getBinding().bottomNav;
            Intrinsics.checkExpression("bottomNav", bottomNav);
            Integer destinationId = destination.getId();
            // The destination's id is boxed to Integer to test it against topLevelDestinations; 0
            // shows the bar and 8 (GONE) hides it.
            bottomNav.setVisibility(activity.topLevelDestinations.contains(destinationId) ? 0 : 8);
            // Runs after the bar's visibility is set, since that callback reads isBottomNavVisible
            // to decide the center button.
            Feature.LIVE_TRACKING.applyIfEnabled(new MainActivityCallback(activity, 1));
        }

        MainViewModel reminderViewModel = activity.getViewModel();
        // Launched on every destination change, dialogs included.
        com.bumptech.glide.e_2.Z(v1.N(reminderViewModel), null, null, new NewsletterReminderRoutine(reminderViewModel, null), 3);
    }
}
