/*
 * Handles clicks on the onboarding role screen, with one listener class serving several buttons
 * chosen by the type code. Types 0 to 2 only record a role in the fragment's view model. Any other
 * type acts as the continue button. It reads the recorded role and looks in shared preferences for
 * a stored token, which it parses as JSON with Moshi. It then picks a destination from whether a
 * token exists and which role was chosen. Continue therefore needs a role selected first, and both
 * `ViewUtils.defaultPreferences` and `ViewUtils.moshi` must already be assigned.
 */
package app.onboarding;

import android.content.SharedPreferences;
import android.view.View;

import com.mylaps.eventapp.ljubljanamarathon.R;

import kotlin.Lazy;

import com.squareup.moshi.Moshi;

import jsonutil.DefaultOptions;

import androidx.navigation.NavController;

import nu.veldezo.event_core.data.model.ProfileRole;
import nu.veldezo.event_core.feature.onboarding.role.OnboardingRoleFragment;
import nu.veldezo.event_core.feature.onboarding.role.OnboardingRoleViewModel;
import nu.veldezo.sportid.data.model.AuthToken;

import kotlin.reflect.KProperty;

import checks.Intrinsics;

import app.telemetry.ViewUtils;

public final class OnboardingRoleClickListener implements View.OnClickListener {
    /**
     * Branch selector fixed at construction: 0 is participant, 1 supporter, 2 volunteer, and any
     * other value is the continue action.
     */
    public final int type;
    public final OnboardingRoleFragment fragment;

    public OnboardingRoleClickListener(OnboardingRoleFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        OnboardingRoleFragment fragment = this.fragment;
        switch (type) {
            case 0: {
                KProperty[] kPropertyArr = OnboardingRoleFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter("this$0", fragment);
                ((OnboardingRoleViewModel) fragment.viewModelLazy.getValue()).selectRole(ProfileRole.PARTICIPANT);
                return;
            }
            case 1: {
                KProperty[] kPropertyArr = OnboardingRoleFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter("this$0", fragment);
                ((OnboardingRoleViewModel) fragment.viewModelLazy.getValue()).selectRole(ProfileRole.SUPPORTER);
                return;
            }
            case 2: {
                KProperty[] kPropertyArr = OnboardingRoleFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter("this$0", fragment);
                ((OnboardingRoleViewModel) fragment.viewModelLazy.getValue()).selectRole(ProfileRole.VOLUNTEER);
                return;
            }
            // The continue branch acts on whatever role the view model last recorded, so it
            // depends on one of the three role branches having run earlier.
            default: {
                KProperty[] kPropertyArr = OnboardingRoleFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter("this$0", fragment);
                // The selected role is required here, and the check that follows rejects a null
                // value, for example continue pressed before any role was chosen.
                Object selected = ((OnboardingRoleViewModel) fragment.viewModelLazy.getValue()).selectedRole.getValue();
                Intrinsics.checkNotNull(selected);
                ProfileRole role = (ProfileRole) selected;
                SharedPreferences defaultPreferences = ViewUtils.defaultPreferences;
                // The token stays null both when no string is stored and when the stored JSON is
                // the literal null, which the null-safe adapter returns as null; both cases take
                // the no-login route.
                AuthToken token = null;
                // The static preferences must be assigned before the first continue click,
                // otherwise an uninitialized-property exception naming it is raised.
                if (defaultPreferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("defaultPreferences");
                    throw null;
                }
                // The token is kept as a JSON string under the key "token", and a missing key
                // returns null so no parsing is attempted.
                String string = defaultPreferences.getString("token", null);
                if (string != null) {
                    Moshi moshi = ViewUtils.moshi;
                    if (moshi == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("moshi");
                        throw null;
                    }
                    try {
                    token = (AuthToken) moshi.adapter(AuthToken.class, DefaultOptions.NONE, null).nullSafe().fromJson(string);
                    } catch (java.io.IOException e) {
                        // The stored token does not parse; the failure goes on unchanged in kind.
                        throw new java.io.UncheckedIOException(e);
                    }
                }
                // The navigation controller is lazy, so it is resolved on first use in this
                // branch.
                Lazy navController = fragment.navController;
                if (token != null) {
                    // A stored login goes straight to the profile setup
                    ((NavController) navController.getValue()).popBackStack();
                    NavController controller = (NavController) navController.getValue();
                    android.support.v4.media.session.a.u(R.id.action_global_profileSetupFragment, controller);
                } else {
                    // Without a token, a participant gets the create-profile action id. Every
                    // other role is handed an `OnboardingRoleToAnonymousNameAction` instead.
                    switch (role) {
                        case PARTICIPANT:
                            android.support.v4.media.session.a.u(R.id.action_onboardingRoleFragment_to_onboardingCreateProfileFragment,
                                    (NavController) navController.getValue());
                            break;
                        // This branch covers SUPPORTER, VOLUNTEER and any other `ProfileRole`
                        // value.
                        default:
                            kotlin.reflect.jvm.internal.impl.protobuf.e0_2.i((NavController) navController.getValue(), new OnboardingRoleToAnonymousNameAction());
                            break;
                    }
                }
                return;
            }
        }
    }
}
