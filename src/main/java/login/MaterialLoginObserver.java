/*
 * Connects the Material login form and its view model, picking the action by kind. Kinds 0 and 1
 * copy the typed email and password into the view model. Kind 2 switches between the login button
 * and its progress indicator. Kind 3 shows or clears an email error from a string resource id, and
 * any higher kind does the same for the password field.
 */
package login;

import android.view.View;

import androidx.constraintlayout.core.widgets.analyzer.q_2;

import app.auth.RegistrationViewModel;

import kotlin.jvm.functions.Function1;

import nu.veldezo.sportid.login.MaterialLoginFragment;

import kotlin.Unit;

public final class MaterialLoginObserver implements Function1 {
	// Selects which of the merged observers this instance runs.
	public final int kind;
	public final MaterialLoginFragment fragment;

	public MaterialLoginObserver(final MaterialLoginFragment materialLoginFragment, final int i) {
		this.kind = i;
		this.fragment = materialLoginFragment;
	}

	@Override
	public final Object invoke(final Object o) {
		Unit unit = Unit.INSTANCE;
		final int kind = this.kind;
		final MaterialLoginFragment fragment = this.fragment;
		switch (kind) {
			case 0: {
				final String s = (String) o;
				final MaterialLoginFragment.Companion companion = MaterialLoginFragment.Companion;
				fragment.getViewModel().setEmail(s);
				return unit;
			}
			case 1: {
				final String s = (String) o;
				final MaterialLoginFragment.Companion companion = MaterialLoginFragment.Companion;
				final RegistrationViewModel viewModel = fragment.getViewModel();
				// The password is stored under the "password" key of the view model's handle
				// rather than through a setter.
				viewModel.handle.set("password", s);
				return unit;
			}
			case 2: {
				final Boolean loading = (Boolean) o;
				final MaterialLoginFragment.Companion companion = MaterialLoginFragment.Companion;
				final View loginButton = fragment.getBinding().loginButton;
				// Exactly one of the two views is visible: true hides the button and shows the
				// progress view, false does the reverse. A null Boolean would throw on unboxing.
				loginButton.setVisibility(!loading.booleanValue() ? View.VISIBLE : View.GONE);
				final View loginButtonProgress = fragment.getBinding().loginButtonProgress;
				loginButtonProgress.setVisibility(loading.booleanValue() ? View.VISIBLE : View.GONE);
				return unit;
			}
			case 3: {
				final Integer error = (Integer) o;
				final MaterialLoginFragment.Companion companion = MaterialLoginFragment.Companion;
				fragment.getBinding().emailInput
						.setError(error != null ? fragment.getString(error.intValue()) : null);
				return unit;
			}
			default: {
				final Integer error = (Integer) o;
				final MaterialLoginFragment.Companion companion = MaterialLoginFragment.Companion;
				fragment.getBinding().passwordInput
						.setError(error != null ? fragment.getString(error.intValue()) : null);
				return unit;
			}
		}
	}
}
