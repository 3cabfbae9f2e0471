/*
 * Handles clicks on the Veldezo login screen and picks the action by kind. Kind 0 finishes the
 * hosting activity and kind 1 asks the fragment's view model to log in. Any other kind tracks a
 * forgot-password analytics event and passes TRUE to the view model's forgotPasswordEvent. The
 * view model is looked up from the fragment on each click.
 */
package login;

import android.app.Activity;
import android.view.View;

import androidx.constraintlayout.core.widgets.analyzer.q_2;

import app.analytics.AnalyticsEvent;

import app.auth.RegistrationViewModel;

import nu.veldezo.sportid.login.VeldezoLoginFragment;

public final class VeldezoLoginClickListener implements View.OnClickListener {
	// Selects which of the merged click handlers this instance runs.
	public final int kind;
	public final VeldezoLoginFragment fragment;

	public VeldezoLoginClickListener(final VeldezoLoginFragment veldezoLoginFragment, final int i) {
		this.kind = i;
		this.fragment = veldezoLoginFragment;
	}

	@Override
	public final void onClick(final View view) {
		final int kind = this.kind;
		final VeldezoLoginFragment fragment = this.fragment;
		switch (kind) {
			case 0: {
				final VeldezoLoginFragment.Companion companion = VeldezoLoginFragment.Companion;
				final Activity activity = fragment.getActivity();
				// A detached fragment has no activity, so the close click is skipped instead of
				// failing.
				if (activity != null) {
					activity.finish();
				}
				return;
			}
			case 1: {
				final VeldezoLoginFragment.Companion companion = VeldezoLoginFragment.Companion;
				fragment.getViewModel().login();
				return;
			}
			default: {
				final VeldezoLoginFragment.Companion companion = VeldezoLoginFragment.Companion;
				final RegistrationViewModel viewModel = fragment.getViewModel();
				// Tracking comes first, so the click is recorded whatever handling
				// forgotPasswordEvent triggers.
				final AnalyticsEvent event = new AnalyticsEvent("login_click_forgot_password");
				viewModel.analytics.track(event);
				viewModel.forgotPasswordEvent.l(Boolean.TRUE);
				return;
			}
		}
	}
}
