/*
 * Handles activity results for SettingsFragment, chosen by kind. Kind 0 takes an email returned by
 * a successful activity and navigates to email validation with it. Any other kind, after a
 * successful result, reads the saved auth token and, if it parses, hands a CheckOnboardingJob for
 * the settings view model onward. Both ignore results other than RESULT_OK.
 */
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

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import je.d_2;

import kotlin.reflect.KProperty;

import kotlin.reflect.jvm.internal.impl.protobuf.e0_2;

import com.squareup.moshi.Moshi;

public final class SettingsResultHandler implements ActivityResultCallback {
    public final int kind;
    public final SettingsFragment fragment;

    public SettingsResultHandler(SettingsFragment settingsFragment, int i) {
        this.kind = i;
        this.fragment = settingsFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        int i = this.kind;
        SettingsFragment fragment = this.fragment;
        switch (i) {
            case 0:
                ActivityResult activityResult = (ActivityResult) obj;
                KProperty[] classArray = SettingsFragment.propertyReferences;
                d_2.q("this$0", fragment);
                d_2.q("result", activityResult);
                // -1 is Activity.RESULT_OK; a cancelled or failed result does nothing.
                if (activityResult.getResultCode() == -1) {
                    Intent intent = activityResult.getData();
                    if (intent != null) {
                        String stringExtra = intent.getStringExtra("extra_email");
                        // Without an extra_email string, the result is dropped and no navigation
                        // happens.
                        if (stringExtra != null) {
                            e0_2.i(fragment.getNavController(), new EmailValidationDirections(stringExtra));
                        }
                    }
                }
                break;
            default:
                ActivityResult activityResult2 = (ActivityResult) obj;
                KProperty[] classArray2 = SettingsFragment.propertyReferences;
                d_2.q("this$0", fragment);
                d_2.q("result", activityResult2);
                if (activityResult2.getResultCode() == -1) {
                    SettingsViewModel viewModel = fragment.getViewModel();
                    LazyFactory lazyFactory = new LazyFactory(2, fragment);
                    SharedPreferences sharedPreferences = ViewUtils.defaultPreferences;
                    // defaultPreferences must be initialized first; otherwise the branch ends in
                    // throw null.
                    if (sharedPreferences == null) {
                        d_2.A0("defaultPreferences");
                        throw null;
                    }
                    // The token is stored as JSON under "token"; a missing entry leaves authToken
                    // null.
                    String string = sharedPreferences.getString("token", null);
                    AuthToken authToken = null;
                    if (string != null) {
                        Moshi jsonParser = ViewUtils.moshi;
                        if (jsonParser == null) {
                            d_2.A0("moshi");
                            throw null;
                        }
                        try {
                            authToken = (AuthToken) jsonParser.adapter(AuthToken.class, com.squareup.moshi.internal.Util.NO_ANNOTATIONS, null).nonNull().fromJson(string);
                        } catch (java.io.IOException e) {
                            authToken = null;
                        }
                    }
                    // only signed-in users continue to the onboarding check
                    if (authToken != null) {
                        // viewModel and lazyFactory are used only here, but both are built before
                        // the token check, even when no job starts.
                        com.bumptech.glide.e_2.Z(v1.N(viewModel), null, null, new CheckOnboardingJob(viewModel, lazyFactory, null), 3);
                    }
                }
                break;
        }
    }

}
