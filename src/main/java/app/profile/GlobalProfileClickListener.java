/*
 * One click listener class covers the global profile screen's buttons, with the action code fixed
 * at construction choosing the branch. Codes 0 and 1 pass the view model's settingsRequests or
 * connectStartRequests to ViewVisibility.emit. Codes 2 and 3 call onSettingsClick or
 * onLogoutClick. Any other code hands an EventsFilterMapDirections to the fragment's
 * NavController.
 */
package app.profile;

import android.view.View;

import checks.Intrinsics;

import kotlin.reflect.KProperty;

import androidx.navigation.NavController;

import app.ZeroConstants;
import app.EventsFilterMapDirections;
import app.telemetry.ViewVisibility;

import nu.veldezo.event_core.feature.profile.GlobalProfileFragment;

public final class GlobalProfileClickListener implements View.OnClickListener {

    public final GlobalProfileFragment fragment;

    /**
     * The action code must match one of the branches in onClick. Every value from 4 up, and every
     * negative value, gets the default branch.
     */
    public GlobalProfileClickListener(GlobalProfileFragment globalProfileFragment, int action) {
        this.action = action;
        this.fragment = globalProfileFragment;
    }

    public final int action;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                KProperty[] delegates = GlobalProfileFragment.bindingDelegates;
                GlobalProfileFragment globalProfileFragment = this.fragment;
                // Throws if the listener holds a null fragment. Every branch repeats this check
                // before use.
                Intrinsics.checkNotNullParameter("this$0", globalProfileFragment);
                ViewVisibility.emit(globalProfileFragment.getViewModel().settingsRequests);
                return;
            case 1:
                KProperty[] delegates2 = GlobalProfileFragment.bindingDelegates;
                GlobalProfileFragment globalProfileFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter("this$0", globalProfileFragment2);
                ViewVisibility.emit(globalProfileFragment2.getViewModel().connectStartRequests);
                return;
            case 2:
                KProperty[] delegates3 = GlobalProfileFragment.bindingDelegates;
                GlobalProfileFragment globalProfileFragment3 = this.fragment;
                Intrinsics.checkNotNullParameter("this$0", globalProfileFragment3);
                globalProfileFragment3.getViewModel().onSettingsClick();
                return;
            case 3:
                KProperty[] delegates4 = GlobalProfileFragment.bindingDelegates;
                GlobalProfileFragment globalProfileFragment4 = this.fragment;
                Intrinsics.checkNotNullParameter("this$0", globalProfileFragment4);
                globalProfileFragment4.getViewModel().onLogoutClick();
                return;
            default:
                KProperty[] delegates5 = GlobalProfileFragment.bindingDelegates;
                GlobalProfileFragment globalProfileFragment5 = this.fragment;
                Intrinsics.checkNotNullParameter("this$0", globalProfileFragment5);
                // lazyHelper must yield a NavController, or the cast throws.
                NavController navController = (NavController) globalProfileFragment5.lazyHelper.getValue();
                int constant = ZeroConstants.VALUE;
                // The directions are built with a null first argument, -1L and false, with the
                // same values on every click.
                kotlin.reflect.jvm.internal.impl.protobuf.e0_2.i(navController, new EventsFilterMapDirections(null, -1L, false));
                return;
        }
    }
}
