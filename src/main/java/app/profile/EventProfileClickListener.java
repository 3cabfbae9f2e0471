/*
 * One click listener class stands in for every button of the event profile screen, with the
 * constructor's action code choosing the branch. Most branches fetch the fragment's
 * ProfileViewModel through getViewModel and either call one of its click methods or pass one of
 * its request fields to ViewVisibility.emit. The QR branch also tracks an analytics event first.
 * One branch uses the fragment's lazyHelper instead, which must hold a NavController.
 */
package app.profile;

import android.view.View;

import com.mylaps.eventapp.ljubljanamarathon.R;

import nu.veldezo.event_core.feature.profile.EventProfileFragment;
import nu.veldezo.event_core.feature.profile.ProfileViewModel;

import app.analytics.AnalyticsEvent;
import app.analytics.EventParams;
import app.telemetry.ViewVisibility;

import checks.Intrinsics;

import kotlin.reflect.KProperty;

import androidx.navigation.NavController;

public final class EventProfileClickListener implements View.OnClickListener {

    public final EventProfileFragment fragment;

    /**
     * Codes in use: 0 settingsRequests, 1 QR tracking plus tokenRequests, 2 connect start number,
     * 3 connectStartRequests, 4 eventRequests, 5 onSettingsClick, 6 onLogoutClick, 7 explore
     * action, 8 pageRequests, and 9 or higher connect start number.
     */
    public EventProfileClickListener(EventProfileFragment eventProfileFragment, int action) {
        this.action = action;
        this.fragment = eventProfileFragment;
    }

    public final int action;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                KProperty[] delegates = EventProfileFragment.bindingDelegates;
                EventProfileFragment eventProfileFragment = this.fragment;
                // Throws at click time if the fragment reference is null, so a listener built with
                // null fails here rather than at construction.
                Intrinsics.checkNotNullParameter("this$0", eventProfileFragment);
                ViewVisibility.emit(eventProfileFragment.getViewModel().settingsRequests);
                return;
            case 1:
                KProperty[] delegates2 = EventProfileFragment.bindingDelegates;
                EventProfileFragment eventProfileFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter("this$0", eventProfileFragment2);
                ProfileViewModel viewModel = eventProfileFragment2.getViewModel();
                ProfileAnalytics profileAnalytics = viewModel.analytics;
                profileAnalytics.getClass();
                // The click is recorded under the profile_click_show_qr name before tokenRequests
                // is passed on.
                profileAnalytics.sender.track(new AnalyticsEvent("profile_click_show_qr", new EventParams((Long) null, 3)));
                ViewVisibility.emit(viewModel.tokenRequests);
                return;
            case 2:
                KProperty[] delegates3 = EventProfileFragment.bindingDelegates;
                EventProfileFragment eventProfileFragment3 = this.fragment;
                Intrinsics.checkNotNullParameter("this$0", eventProfileFragment3);
                // Codes 2, 9 and every code outside 0 to 9 all run this same
                // onConnectStartNumberClick call.
                eventProfileFragment3.getViewModel().onConnectStartNumberClick();
                return;
            case 3:
                KProperty[] delegates4 = EventProfileFragment.bindingDelegates;
                EventProfileFragment eventProfileFragment4 = this.fragment;
                Intrinsics.checkNotNullParameter("this$0", eventProfileFragment4);
                ViewVisibility.emit(eventProfileFragment4.getViewModel().connectStartRequests);
                return;
            case 4:
                KProperty[] delegates5 = EventProfileFragment.bindingDelegates;
                EventProfileFragment eventProfileFragment5 = this.fragment;
                Intrinsics.checkNotNullParameter("this$0", eventProfileFragment5);
                ViewVisibility.emit(eventProfileFragment5.getViewModel().eventRequests);
                return;
            case 5:
                KProperty[] delegates6 = EventProfileFragment.bindingDelegates;
                EventProfileFragment eventProfileFragment6 = this.fragment;
                Intrinsics.checkNotNullParameter("this$0", eventProfileFragment6);
                eventProfileFragment6.getViewModel().onSettingsClick();
                return;
            case 6:
                KProperty[] delegates7 = EventProfileFragment.bindingDelegates;
                EventProfileFragment eventProfileFragment7 = this.fragment;
                Intrinsics.checkNotNullParameter("this$0", eventProfileFragment7);
                eventProfileFragment7.getViewModel().onLogoutClick();
                return;
            case 7:
                KProperty[] delegates8 = EventProfileFragment.bindingDelegates;
                EventProfileFragment eventProfileFragment8 = this.fragment;
                Intrinsics.checkNotNullParameter("this$0", eventProfileFragment8);
                // Passes the explore action id together with the NavController from lazyHelper.
                // The cast throws if lazyHelper yields anything else.
                android.support.v4.media.session.a.u(R.id.action_profile_to_explore, (NavController) eventProfileFragment8.lazyHelper.getValue());
                return;
            case 8:
                KProperty[] delegates9 = EventProfileFragment.bindingDelegates;
                EventProfileFragment eventProfileFragment9 = this.fragment;
                Intrinsics.checkNotNullParameter("this$0", eventProfileFragment9);
                ViewVisibility.emit(eventProfileFragment9.getViewModel().pageRequests);
                return;
            case 9:
                KProperty[] delegates10 = EventProfileFragment.bindingDelegates;
                EventProfileFragment eventProfileFragment10 = this.fragment;
                Intrinsics.checkNotNullParameter("this$0", eventProfileFragment10);
                eventProfileFragment10.getViewModel().onConnectStartNumberClick();
                return;
            // Any code above 9, or a negative one, ends here and acts like code 2.
            default:
                KProperty[] delegates11 = EventProfileFragment.bindingDelegates;
                EventProfileFragment eventProfileFragment11 = this.fragment;
                Intrinsics.checkNotNullParameter("this$0", eventProfileFragment11);
                eventProfileFragment11.getViewModel().onConnectStartNumberClick();
                return;
        }
    }
}
