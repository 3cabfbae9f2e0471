/*
 * Function1 callbacks for RegisterActivity, chosen by index. Indexes 0 and 1 slide in the general
 * error banner and the connection error banner. Any other index handles the AuthResult once
 * sign-up completes: it records a sign_up event and sets RESULT_OK. It then either moves on to the
 * image step when a RegistrationSuccess arrives, or returns the email to the caller and finishes.
 */
package app.register.ui;

import android.content.Intent;

import kotlin.jvm.functions.Function1;

import checks.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;

import app.ui.BannerAnimator;

import analytics.AnalyticsEvent;
import analytics.AnalyticsTracker;

import core.SessionState;
import nu.veldezo.sportid.register.RegisterActivity;

import app.auth.state.RegisteredWithoutToken;
import app.auth.state.AuthResult;
import app.auth.state.RegistrationSuccess;

public final class RegisterActivityEventHandler implements Function1 {
    public final int index;
    public final RegisterActivity activity;

    public RegisterActivityEventHandler(RegisterActivity activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int caseIndex = this.index;
        RegisterActivity activity = this.activity;
        switch (caseIndex) {
            case 0:
                int i = RegisterActivity.zero;
                ((BannerAnimator) activity.errorBanner.getValue()).animateIn();
                return unit;
            case 1:
                int i2 = RegisterActivity.zero;
                ((BannerAnimator) activity.connectionErrorBanner.getValue()).animateIn();
                return unit;
            default:
                AuthResult result = (AuthResult) obj;
                int i3 = RegisterActivity.zero;
                Intrinsics.checkNotNullParameter("this$0", activity);
                ((AnalyticsTracker) activity.tracker.getValue()).track(new AnalyticsEvent("sign_up"));
                ((SessionState) activity.sessionState.getValue()).getClass();
                if (result instanceof RegistrationSuccess) {
                    // -1 is Activity.RESULT_OK; it is set before the image step opens, so the
                    // activity already carries the OK result whenever it later finishes.
                    activity.setResult(-1);
                    // Signed in: the profile image step comes first; its OK result closes registration.
                    activity.openImageStep();
                    return unit;
                } else {
                    if (!(result instanceof RegisteredWithoutToken)) {
                        // Any AuthResult that is neither subtype throws here, so a new result kind
                        // needs its own branch.
                        throw new NoWhenBranchMatchedException();
                    }
                    Intent intent = new Intent();
                    // Without a token, the caller gets back only the email, in extra_email,
                    // together with RESULT_OK.
                    intent.putExtra("extra_email", ((RegisteredWithoutToken) result).getEmail());
                    activity.setResult(-1, intent);
                }
                // Only the RegisteredWithoutToken path reaches this line; the success branch
                // returned above and leaves the activity open.
                activity.finish();
                return unit;
        }
    }
}
