package login;

import android.content.Intent;

import analytics.AnalyticsEvent;
import analytics.AnalyticsTracker;

import app.auth.OptionalIdListParcel;

import kotlin.jvm.functions.Function1;

import errors.ErrorHandler;

import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;

import nu.veldezo.shared.data.model.NetworkError;
import nu.veldezo.sportid.login.LoginActivity;
import nu.veldezo.sportid.password.forgot.ForgotPasswordActivity;

import app.auth.state.AuthResult;
import app.auth.state.LoginFailed;
import app.auth.state.LoginForbidden;
import app.auth.state.LoginSuccess;

import kotlin.Unit;

/**
 * Kind 0 opens the forgot-password screen; any other kind treats the value as an AuthState login
 * result.
 */
public final class LoginResultHandler implements Function1 {
	// Selects which of the merged callbacks this instance runs.
	public final int kind;
	public final LoginActivity activity;

	public LoginResultHandler(final LoginActivity loginActivity, final int i) {
		this.kind = i;
		this.activity = loginActivity;
	}

	@Override
	public final Object invoke(final Object o) {
		Unit unit = Unit.INSTANCE;
		final LoginActivity loginActivity = this.activity;
		switch (this.kind) {
			case 0: {
				int default_VALUE = LoginActivity.DEFAULT_VALUE;
				OptionalIdListParcel customization = (OptionalIdListParcel) loginActivity.customization.getValue();
				Intent intent = new Intent(loginActivity, ForgotPasswordActivity.class);
				// The current customization is forwarded so the forgot-password screen gets the
				// same settings.
				intent.putExtra("extra_customization", customization);
				loginActivity.startActivity(intent);
				return unit;
			}
			default: {
				AuthResult authState = (AuthResult) o;
				int default_VALUE = LoginActivity.DEFAULT_VALUE;
				// LoginSuccess is a completed login: it is tracked, then the activity closes with
				// RESULT_OK (-1).
				if (Objects.equals(authState, LoginSuccess.INSTANCE)) {
					((AnalyticsTracker) loginActivity.lazyFlavor.getValue())
							.track(new AnalyticsEvent("login"));
					loginActivity.setResult(-1);
					loginActivity.finish();
				} else if (authState instanceof LoginForbidden) {
					// LoginForbidden (email not confirmed) also closes with RESULT_OK, handing the
					// email back to the caller as extra_email.
					Intent intent = new Intent();
					intent.putExtra("extra_email", ((LoginForbidden) authState).getEmail());
					loginActivity.setResult(-1, intent);
					loginActivity.finish();
				} else {
					// Any other state type is unexpected and throws instead of being ignored.
					if (!(authState instanceof LoginFailed)) {
						throw new NoWhenBranchMatchedException();
					}
					NetworkError networkError = ((LoginFailed) authState).getError();
					// LoginFailed with a null error does nothing and leaves the activity
					// open.
					if (networkError != null) {
						ErrorHandler.Companion.handle(networkError);
					}
				}
				return unit;
			}
		}
	}
}
