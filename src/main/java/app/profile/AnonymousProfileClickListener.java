/*
 * One listener class serves several clicks on the anonymous profile screen. The action code given
 * at construction picks the branch that onClick runs. Each branch reads the fragment's
 * ProfileViewModel through its viewModel holder and hands the click on from there, so that holder
 * must be able to supply a view model whenever a click arrives.
 */
package app.profile;

import android.view.View;

import nu.veldezo.event_core.feature.profile.AnonymousProfileFragment;
import nu.veldezo.event_core.feature.profile.ProfileViewModel;

import app.analytics.AnalyticsEvent;
import app.analytics.EventParams;
import app.telemetry.ViewVisibility;

import checks.Intrinsics;

import kotlin.reflect.KProperty;

public final class AnonymousProfileClickListener implements View.OnClickListener {

    public final AnonymousProfileFragment fragment;

    /**
     * Action 0 calls onSettingsClick, 1 passes refreshRequests to ViewVisibility.emit, and any
     * other value records a create-account click before passing profileLoads on.
     */
    public AnonymousProfileClickListener(AnonymousProfileFragment anonymousProfileFragment, int action) {
        this.action = action;
        this.fragment = anonymousProfileFragment;
    }

    public final int action;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                KProperty[] delegates = AnonymousProfileFragment.bindingDelegates;
                AnonymousProfileFragment anonymousProfileFragment = this.fragment;
                // Throws if the listener was built with a null fragment, before any view model
                // access.
                Intrinsics.checkNotNullParameter("this$0", anonymousProfileFragment);
                ((ProfileViewModel) anonymousProfileFragment.viewModel.getValue()).onSettingsClick();
                return;
            case 1:
                KProperty[] delegates2 = AnonymousProfileFragment.bindingDelegates;
                AnonymousProfileFragment anonymousProfileFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter("this$0", anonymousProfileFragment2);
                ViewVisibility.emit(((ProfileViewModel) anonymousProfileFragment2.viewModel.getValue()).refreshRequests);
                return;
            // Every code other than 0 and 1 lands here, so an unexpected code behaves as the
            // create-account button.
            default:
                KProperty[] delegates3 = AnonymousProfileFragment.bindingDelegates;
                AnonymousProfileFragment anonymousProfileFragment3 = this.fragment;
                Intrinsics.checkNotNullParameter("this$0", anonymousProfileFragment3);
                ProfileViewModel profileViewModel = (ProfileViewModel) anonymousProfileFragment3.viewModel.getValue();
                ProfileAnalytics profileAnalytics = profileViewModel.analytics;
                profileAnalytics.getClass();
                // The event is tracked before profileLoads is passed on, so the analytics call
                // runs first even when both steps happen.
                profileAnalytics.sender.track(new AnalyticsEvent("profile_click_create_account", new EventParams((Long) null, 3)));
                ViewVisibility.emit(profileViewModel.profileLoads);
                return;
        }
    }
}
