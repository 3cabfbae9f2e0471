/*
 * Handles two explore-screen clicks chosen by kind. Kind 0 records explore_click_notifications and
 * then passes the notifications action id, with the fragment's NavController, to a.u. Any other
 * kind passes the favorites action id the same way without recording anything.
 */
package app.explore;

import android.view.View;

import app.analytics.AnalyticsEvent;
import app.analytics.EventParams;
import com.mylaps.eventapp.ljubljanamarathon.R;
import checks.Intrinsics;
import nu.veldezo.event_core.feature.explore.ExploreFragment;
import kotlin.reflect.KProperty;

public final class ExploreClickListener implements View.OnClickListener {
    /**
     * Fixed at construction. ExploreBindingHandler's default branch builds kind 1, so its
     * EventActionButton takes the favorites path.
     */
    public final int kind;
    public final ExploreFragment fragment;

    public ExploreClickListener(ExploreFragment exploreFragment, int kind) {
        this.kind = kind;
        this.fragment = exploreFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                KProperty[] properties = ExploreFragment.properties;
                Intrinsics.q("this$0", (ExploreFragment) this.fragment);
                AnalyticsTracker analytics = ((ExploreFragment) this.fragment).getViewModel().analytics;
                analytics.getClass();
                EventParams eventParams = new EventParams((Long) null, 3);
                AnalyticsEvent event = new AnalyticsEvent("explore_click_notifications", eventParams);
                // The event is tracked before a.u is called, so it is recorded even if the
                // hand-off that follows throws.
                analytics.eventSender.track(event);
                android.support.v4.media.session.a.u(R.id.action_explore_to_notificationsFragment,
                        ((ExploreFragment) this.fragment).getSession());
                return;
            default:
                KProperty[] favoritesProperties = ExploreFragment.properties;
                Intrinsics.q("this$0", (ExploreFragment) this.fragment);
                android.support.v4.media.session.a.u(R.id.action_explore_to_favoritesFragment,
                        ((ExploreFragment) this.fragment).getSession());
                return;
        }
    }
}
