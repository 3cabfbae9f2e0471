/*
 * Handles the timetable screen's clicks, with type choosing the action: 0 pops the back stack, 1
 * shares the timetable, and any other value opens the race map. The share and map actions first
 * send an analytics event built from the current timetable days and the race id from the fragment
 * arguments. Only after sending it do they share or navigate.
 */
package app.timetable;

import app.analytics.AnalyticsEvent;
import app.analytics.EventParams;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.measurement.internal.x_2;

import app.event.list.ArticleReference;

import kotlin.reflect.jvm.internal.impl.protobuf.e0_2;

import navigation.MapRoute;

import nu.veldezo.event_core.feature.timetable.TimetableFragment;
import nu.veldezo.event_core.feature.timetable.TimetableViewModel;

import sharing.ShareUtils;

import app.event.DrawableIcons;
public final class TimetableClickListener implements View.OnClickListener {
    public final int type;
    public final TimetableFragment fragment;

    public TimetableClickListener(TimetableFragment timetableFragment, int i) {
        this.type = i;
        this.fragment = timetableFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        TimetableFragment timetableFragment = this.fragment;
        switch (i) {
            case 0:
                kotlin.reflect.KProperty[] properties = TimetableFragment.delegatedProperties;
                je.d_2.q("this$0", timetableFragment);
                ((androidx.navigation.NavController) timetableFragment.navController.getValue()).popBackStack();
                break;
            case 1:
                kotlin.reflect.KProperty[] properties2 = TimetableFragment.delegatedProperties;
                je.d_2.q("this$0", timetableFragment);
                TimetableViewModel viewModel = timetableFragment.getViewModel();
                long raceId = timetableFragment.getArgs().raceId;
                // The days value is turned into text, or into null when the view model holds no
                // days yet, and goes into the event parameters.
                String days = java.util.Objects.toString(viewModel.timetableDays.getValue(), null);
                TimetableAnalytics timetableAnalytics = viewModel.timetableHelper.getAnalytics();
                timetableAnalytics.getClass();
                AnalyticsEvent shareEvent = new AnalyticsEvent("timetable_click_share", new EventParams(days, raceId));
                timetableAnalytics.analyticsSender.send(shareEvent);
                // The shared reference names the timetable content with key race_id, the race id
                // and the event id.
                ArticleReference articleReference = new ArticleReference("timetable", "race_id", timetableFragment.getArgs().raceId, Long.valueOf(DrawableIcons.eventId()));
                FragmentActivity activity = timetableFragment.requireActivity();
                je.d_2.p("requireActivity(...)", activity);
                ShareUtils.share(activity, articleReference);
                break;
            // Any type other than 0 or 1 lands here; type 2 is the value set on the feature
            // TextView in TimetableInvokeLambda.
            default:
                kotlin.reflect.KProperty[] properties3 = TimetableFragment.delegatedProperties;
                je.d_2.q("this$0", timetableFragment);
                TimetableViewModel viewModel2 = timetableFragment.getViewModel();
                long raceId2 = timetableFragment.getArgs().raceId;
                String days2 = java.util.Objects.toString(viewModel2.timetableDays.getValue(), null);
                TimetableAnalytics timetableAnalytics2 = viewModel2.timetableHelper.getAnalytics();
                timetableAnalytics2.getClass();
                AnalyticsEvent mapEvent = new AnalyticsEvent("timetable_click_show_map", new EventParams(days2, raceId2));
                timetableAnalytics2.analyticsSender.send(mapEvent);
                androidx.navigation.NavController navController = (androidx.navigation.NavController) timetableFragment.navController.getValue();
                int route = MapRoute.DESTINATION;
                // Navigation goes to the tracking destination with -1 as the first id and the race
                // id as the second.
                e0_2.i(navController, new app.TrackingDirections(-1L, timetableFragment.getArgs().raceId));
                return;
        }
    }
}
