/*
 * Callback for the notifications setup page whose result depends on action. Action 0 answers
 * whether the page was opened as the last page, and any other action moves the setup view model
 * on. The result is cast to T without a check, so callers of action 0 must expect a Boolean and
 * the others a Unit.
 */
package app.profile.setup;

import android.os.BaseBundle;

import androidx.lifecycle.ViewModelLazy;

import kotlin.jvm.functions.Function0;

import je.CoreUtils;

import nu.veldezo.event_core.data.model.ProfileRole;
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupNotificationsFragment;
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupViewModel;

import kotlin.Unit;

import app.preferences.AppPreferences;

public final class NotificationsPageCallback<T> implements Function0<T> {

    public final int action;
    public final ProfileSetupNotificationsFragment fragment;

    public NotificationsPageCallback(ProfileSetupNotificationsFragment profileSetupNotificationsFragment, int action) {
        this.action = action;
        this.fragment = profileSetupNotificationsFragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final T invoke() {
        Boolean bool = Boolean.FALSE;
        switch (this.action) {
            case 0: { // whether this is the last page
                ProfileSetupNotificationsFragment.Companion profileSetupPageKeys = ProfileSetupNotificationsFragment.Companion;
                ProfileSetupNotificationsFragment profileSetupNotificationsFragment = this.fragment;
                CoreUtils.checkNotNullParameter("this$0", profileSetupNotificationsFragment);
                // Without arguments, or without the key, the answer stays false.
                BaseBundle arguments = profileSetupNotificationsFragment.getArguments();
                if (arguments != null) {
                    bool = Boolean.valueOf(arguments.getBoolean("extra_is_last_page", false));
                }
                return (T) bool;
            }
            default: { // continue to the next page
                Unit unit = Unit.INSTANCE;
                ProfileSetupNotificationsFragment.Companion profileSetupPageKeys2 = ProfileSetupNotificationsFragment.Companion;
                ProfileSetupNotificationsFragment profileSetupNotificationsFragment2 = this.fragment;
                CoreUtils.checkNotNullParameter("this$0", profileSetupNotificationsFragment2);
                // The role is read from AppPreferences at call time, not when the callback was
                // built.
                ProfileRole selectedRole = AppPreferences.getSelectedRole();
                // A null role maps to -1, the participant role to 1 and any other role to 0.
                int ordinal = selectedRole == null ? -1 : selectedRole == ProfileRole.PARTICIPANT ? 1 : 0;
                ViewModelLazy viewModelLazy = profileSetupNotificationsFragment2.setupViewModel;
                // Only a set role other than participant forces proceed(true). With no role, or as
                // a participant, the fragment's own last page flag decides.
                if (ordinal != -1 && ordinal != 1) {
                    ((ProfileSetupViewModel) viewModelLazy.getValue()).proceed(true);
                } else {
                    ((ProfileSetupViewModel) viewModelLazy.getValue()).proceed(profileSetupNotificationsFragment2.isLastPage());
                }
                return (T) unit;
            }
        }
    }
}
