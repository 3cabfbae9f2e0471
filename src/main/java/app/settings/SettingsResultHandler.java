package app.settings;

import android.content.Intent;
import android.content.SharedPreferences;

import androidx.lifecycle.v1;

import app.EmailValidationDirections;
import app.factory.LazyFactory;
import app.telemetry.ViewUtils;

import nu.veldezo.event_core.feature.settings.SettingsFragment;
import nu.veldezo.event_core.feature.settings.SettingsViewModel;
import nu.veldezo.sportid.data.model.AuthToken;

import app.util.a;
import app.util.b_2;

import je.d_2;

import reflection.u_2;

import kotlin.reflect.jvm.internal.impl.protobuf.e0_2;

import vi.j0_2;

/**
 * Handles activity results; kind picks between the registration result (0) and the login result
 * (otherwise).
 */
public final class SettingsResultHandler implements b_2 {
    public final int kind;
    public final SettingsFragment fragment;

    public SettingsResultHandler(SettingsFragment settingsFragment, int i) {
        this.kind = i;
        this.fragment = settingsFragment;
    }

    @Override
    public final void d(Object obj) {
        int i = this.kind;
        SettingsFragment fragment = this.fragment;
        switch (i) {
            case 0:
                a activityResult = (a) obj;
                u_2[] classArray = SettingsFragment.propertyReferences;
                d_2.q("this$0", fragment);
                d_2.q("result", activityResult);
                // -1 is Activity.RESULT_OK; cancelled or failed results do nothing.
                if (activityResult.a == -1) {
                    Intent intent = activityResult.b;
                    if (intent != null) {
                        String stringExtra = intent.getStringExtra("extra_email");
                        // Email validation opens only when registration returns an email address.
                        if (stringExtra != null) {
                            e0_2.i(fragment.getNavController(), new EmailValidationDirections(stringExtra));
                        }
                    }
                }
                break;
            default:
                a activityResult2 = (a) obj;
                u_2[] classArray2 = SettingsFragment.propertyReferences;
                d_2.q("this$0", fragment);
                d_2.q("result", activityResult2);
                if (activityResult2.a == -1) {
                    SettingsViewModel viewModel = fragment.getViewModel();
                    LazyFactory lazyFactory = new LazyFactory(2, fragment);
                    SharedPreferences sharedPreferences = ViewUtils.defaultPreferences;
                    if (sharedPreferences == null) {
                        d_2.A0("defaultPreferences");
                        throw null;
                    }
                    // A stored token is the only proof of a successful login; a missing token
                    // means no onboarding check.
                    String string = sharedPreferences.getString("token", null);
                    AuthToken authToken = null;
                    if (string != null) {
                        j0_2 jsonParser = ViewUtils.moshi;
                        if (jsonParser == null) {
                            d_2.A0("moshi");
                            throw null;
                        }
                        // A token that does not parse leaves authToken null and skips the check.
                        authToken = (AuthToken) jsonParser.b(AuthToken.class, xi.e_2.a, null).f().a(string);
                    }
                    // only signed-in users continue to the onboarding check
                    if (authToken != null) {
                        // Runs in the view model's scope, so it is cancelled along with the view
                        // model.
                        com.bumptech.glide.e_2.Z(v1.N(viewModel), null, null, new CheckOnboardingJob(viewModel, lazyFactory, null), 3);
                    }
                }
                break;
        }
    }

}
