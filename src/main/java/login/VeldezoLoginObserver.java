/*
 * Connects the Veldezo login form and its view model, picking the action by kind. Kind 0 switches
 * between the login button and its progress view. Kinds 1 and 2 show an email or password error.
 * Kind 3 and any higher kind copy the typed email and password into the view model. The kind order
 * differs from MaterialLoginObserver, so a number passed there means something else here.
 */
package login;

import android.view.View;

import androidx.constraintlayout.core.widgets.analyzer.q_2;

import app.auth.RegistrationViewModel;

import kotlin.jvm.functions.Function1;

import nu.veldezo.sportid.login.VeldezoLoginFragment;

import kotlin.Unit;

public final class VeldezoLoginObserver implements Function1 {
	// Selects which of the merged observers this instance runs.
	public final int kind;
	public final VeldezoLoginFragment fragment;

	public VeldezoLoginObserver(final VeldezoLoginFragment veldezoLoginFragment, final int i) {
		this.kind = i;
		this.fragment = veldezoLoginFragment;
	}

	@Override
	public final Object invoke(final Object o) {
		Unit unit = Unit.INSTANCE;
		final int kind = this.kind;
		final VeldezoLoginFragment fragment = this.fragment;
		switch (kind) {
			case 0: {
				final Boolean loading = (Boolean) o;
				final VeldezoLoginFragment.Companion companion = VeldezoLoginFragment.Companion;
				final View loginButton = fragment.getBinding70().loginButton;
				// Loading true shows only the progress view and false shows only the button. A
				// null value would throw on unboxing.
				loginButton.setVisibility(!loading.booleanValue() ? View.VISIBLE : View.GONE);
				final View loginButtonProgress = fragment.getBinding70().loginButtonProgress;
				loginButtonProgress.setVisibility(loading.booleanValue() ? View.VISIBLE : View.GONE);
				return unit;
			}
			case 1: {
				final Integer n = (Integer) o;
				final VeldezoLoginFragment.Companion companion = VeldezoLoginFragment.Companion;
				// The Integer, null included, is passed straight to the input's setError, unlike
				// the Material observer, which resolves it with getString first.
				fragment.getBinding70().emailInput.setError(n);
				return unit;
			}
			case 2: {
				final Integer n2 = (Integer) o;
				final VeldezoLoginFragment.Companion companion2 = VeldezoLoginFragment.Companion;
				fragment.getBinding70().passwordInput.setError(n2);
				return unit;
			}
			case 3: {
				final String s = (String) o;
				final VeldezoLoginFragment.Companion companion3 = VeldezoLoginFragment.Companion;
				fragment.getViewModel().setEmail(s);
				return unit;
			}
			default: {
				final String s2 = (String) o;
				final VeldezoLoginFragment.Companion companion4 = VeldezoLoginFragment.Companion;
				final RegistrationViewModel viewModel = fragment.getViewModel();
				// The password goes into the view model's handle under the "password" key, while
				// the email uses setEmail.
				viewModel.handle.set("password", s2);
				return unit;
			}
		}
	}
}
