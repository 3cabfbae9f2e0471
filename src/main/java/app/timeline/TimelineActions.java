/*
 * Packs ten actions of a TimelineFragment into one Function0, with the integer
 * getVerticalRotation, fixed at construction, choosing the action each time invoke runs. Case 0
 * builds and returns a banner. Cases 2, 5 and 6 navigate to settings, profile and participant
 * search, and 7 and 8 send an analytics event and then navigate to notifications or following.
 * Cases 3 and 4 start work on the TimelineViewModel, and 1 updates feature discovery and loading
 * state. Any other value removes the event id and switches to the events list. Every case except 0
 * returns Unit.
 */
package app.timeline;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.v1;

import com.mylaps.eventapp.ljubljanamarathon.R;

import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;

import app.analytics.AnalyticsEvent;
import app.analytics.EventParams;
import app.preferences.AppPreferences;
import app.preferences.BooleanPreferenceWriter;
import app.icons.DrawableIcons;
import app.telemetry.ViewVisibility;
import app.ui.BannerAnimator;
import nu.veldezo.event_core.data.model.Event;
import nu.veldezo.event_core.feature.timeline.TimelineFragment;
import nu.veldezo.event_core.feature.timeline.TimelineViewModel;
import nu.veldezo.shared.data.model.Links;
import nu.veldezo.shared.data.model.Pagination;

public final class TimelineActions<T> implements kotlin.jvm.functions.Function0<T> {
    public final int getVerticalRotation;
    public final TimelineFragment getVideoHeight;

    /**
     * Values 0 through 8 pick their own case; any other value, negative ones included, runs the
     * default branch.
     */
    public TimelineActions(TimelineFragment fragment, int i) {
        this.getVerticalRotation = i;
        this.getVideoHeight = fragment;
    }

    /** The result of the chosen action (see run), as the type the caller expects from it. */
    @Override
    public final T invoke() {
        return (T) run();
    }

    // cm.a
    public final Object run() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int i = this.getVerticalRotation;
        TimelineFragment fragment = this.getVideoHeight;
        // Each case reads the fragment's binding, view model or navigator at call time rather than
        // at construction, so one instance reflects later changes to the fragment.
        switch (i) {
            case 0:
                kotlin.reflect.KProperty[] properties = TimelineFragment.bindingProperties;
                je.d_2.q("this$0", fragment);
                float f = BannerAnimator.hiddenTranslationY;
                CoordinatorLayout coordinatorLayout = fragment.getBinding().coordinator;
                je.d_2.p("coordinator", coordinatorLayout);
                Context context = fragment.requireContext();
                Object lock = androidx.core.content.ContextCompat.class;
                Drawable drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, R.drawable.ic_email);
                je.d_2.n(drawable);
                int color = androidx.core.content.ContextCompat.getColor(fragment.requireContext(), R.color.colorBlack);
                String string = fragment.getString(R.string.subscribed);
                je.d_2.p("getString(...)", string);
                // The BannerAnimator from q_2.U, given the coordinator, the email icon, the black
                // color and the subscribed text, is this case's result. A caller using case 0
                // should therefore expect that type from invoke.
                BannerAnimator banner = androidx.constraintlayout.core.widgets.analyzer.q_2.U(coordinatorLayout, drawable, color, string, "");
                banner.setMessage("");
                return banner;
            case 1:
                kotlin.reflect.KProperty[] properties2 = TimelineFragment.bindingProperties;
                je.d_2.q("this$0", fragment);
                TimelineViewModel timelineViewModel = fragment.getTimelineViewModel();
                TimelineViewModel currentViewModel = fragment.getTimelineViewModel();
                // Feature discovery is shown only once per install
                if (timelineViewModel.isMultiEvent()) {
                    SharedPreferences sharedPreferences = AppPreferences.defaultPreferences;
                    // If defaultPreferences was never set, je.d_2.A0 is called and then throw null
                    // raises a NullPointerException, so this case never goes on without
                    // preferences.
                    if (sharedPreferences == null) {
                        je.d_2.A0("defaultPreferences");
                        throw null;
                    }
                    if (!sharedPreferences.getBoolean("feature_discovery_shown", false) && AppPreferences.getWelcomeShownIds().contains(currentViewModel.eventId)) {
                        ViewVisibility.trigger(timelineViewModel.refreshTrigger);
                        SharedPreferences sharedPreferences2 = AppPreferences.defaultPreferences;
                        if (sharedPreferences2 == null) {
                            je.d_2.A0("defaultPreferences");
                            throw null;
                        }
                        ViewVisibility.edit(sharedPreferences2, false, new BooleanPreferenceWriter(1, true));
                    }
                }
                TimelineViewModel timelineViewModel2 = fragment.getTimelineViewModel();
                // When no current event is set, nothing is posted to loadingState.
                Event event = (Event) DrawableIcons.currentEvent.getValue();
                if (event != null) {
                    // WEEKS.between counts whole weeks only. An event 20 days in the past gives 2
                    // and false, while 21 days gives 3 and true; a future start gives a negative
                    // count and false.
                    boolean olderThanTwoWeeks = ChronoUnit.WEEKS.between(event.getDateFrom(), ZonedDateTime.now()) > 2;
                    SharedPreferences sharedPreferences3 = AppPreferences.defaultPreferences;
                    if (sharedPreferences3 == null) {
                        je.d_2.A0("defaultPreferences");
                        throw null;
                    }
                    boolean z = false;
                    // Posts true only for an event not yet in the opened-events set whose start is
                    // more than two whole weeks ago; every other current event posts false.
                    if (!AppPreferences.getOpenedEvents(sharedPreferences3).contains(Long.valueOf(timelineViewModel2.eventId)) && olderThanTwoWeeks) {
                        z = true;
                    }
                    timelineViewModel2.loadingState.l(Boolean.valueOf(z));
                }
                return unit;
            case 2:
                kotlin.reflect.KProperty[] properties3 = TimelineFragment.bindingProperties;
                je.d_2.q("this$0", fragment);
                android.support.v4.media.session.a.u(R.id.action_timeline_to_settingsFragment, fragment.getNavigator());
                return unit;
            case 3:
                kotlin.reflect.KProperty[] properties4 = TimelineFragment.bindingProperties;
                je.d_2.q("this$0", fragment);
                TimelineViewModel timelineViewModel3 = fragment.getTimelineViewModel();
                Pagination pagination = timelineViewModel3.pagination;
                // Loads the next page only when the pagination has a next link
                if (pagination != null) {
                    Links links = pagination.links;
                    if ((links != null ? links.next : null) != null) {
                        // TimelineMergeJob receives the view model and the next link, and is
                        // handed to e_2.Z together with the result of v1.N.
                        com.bumptech.glide.e_2.Z(v1.N(timelineViewModel3), null, null, new TimelineMergeJob(timelineViewModel3, links.next, null), 3);
                    }
                }
                return unit;
            case 4:
                kotlin.reflect.KProperty[] properties5 = TimelineFragment.bindingProperties;
                je.d_2.q("this$0", fragment);
                TimelineViewModel timelineViewModel4 = fragment.getTimelineViewModel();
                // Starts TimelineBannerCoroutine for the view model the same way case 3 starts its
                // merge job, but with no pagination check.
                com.bumptech.glide.e_2.Z(v1.N(timelineViewModel4), null, null, new TimelineBannerCoroutine(timelineViewModel4, null), 3);
                return unit;
            case 5:
                kotlin.reflect.KProperty[] properties6 = TimelineFragment.bindingProperties;
                je.d_2.q("this$0", fragment);
                android.support.v4.media.session.a.u(R.id.action_timeline_to_profile, fragment.getNavigator());
                return unit;
            case 6:
                kotlin.reflect.KProperty[] properties7 = TimelineFragment.bindingProperties;
                je.d_2.q("this$0", fragment);
                android.support.v4.media.session.a.u(R.id.action_timeline_to_findParticipantsFragment, fragment.getNavigator());
                return unit;
            case 7:
                je.d_2.q("this$0", fragment);
                kotlin.reflect.KProperty[] properties8 = TimelineFragment.bindingProperties;
                TimelineAnalytics timelineAnalytics = fragment.getTimelineViewModel().analytics;
                timelineAnalytics.getClass();
                // The click is sent before navigating, so it is recorded even if the navigation
                // call then throws.
                timelineAnalytics.sender.send(new AnalyticsEvent("timeline_click_notifications", new EventParams((Long) null, 3)));
                android.support.v4.media.session.a.u(R.id.action_timeline_to_notificationsFragment, fragment.getNavigator());
                return unit;
            case 8:
                je.d_2.q("this$0", fragment);
                kotlin.reflect.KProperty[] properties9 = TimelineFragment.bindingProperties;
                TimelineAnalytics timelineAnalytics2 = fragment.getTimelineViewModel().analytics;
                timelineAnalytics2.getClass();
                timelineAnalytics2.sender.send(new AnalyticsEvent("timeline_click_following", new EventParams((Long) null, 3)));
                android.support.v4.media.session.a.u(R.id.action_timeline_to_favoritesFragment, fragment.getNavigator());
                return unit;
            default:
                je.d_2.q("this$0", fragment);
                kotlin.reflect.KProperty[] properties10 = TimelineFragment.bindingProperties;
                fragment.getTimelineViewModel().removeEventId();
                TimelineFragment.switchToEventsList(fragment);
                return unit;
        }
    }
}
