/*
 * Handles clicks on the role-editing screen, and the position given at construction picks the
 * action. Position 0 navigates back and position 1 starts SaveRoleCoroutine in the view model's
 * scope. Positions 2 and 3 write PARTICIPANT and SUPPORTER into the view model's
 * mutableSelectedRole, and any other value writes VOLUNTEER. Role clicks only change the stored
 * role; this class never touches the toggle views itself.
 */
package app.ui.settings;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.ui.settings.SaveRoleCoroutine;

import com.bumptech.glide.Launchers;

import checks.Intrinsics;

import androidx.navigation.NavController;

import nu.veldezo.event_core.data.model.ProfileRole;
import nu.veldezo.event_core.feature.settings.editprofile.SettingsEditProfileViewModel;
import nu.veldezo.event_core.feature.settings.editprofile.role.SettingsEditProfileRoleFragment;

import kotlin.reflect.KProperty;

public final class RoleSelectClickListener implements View.OnClickListener {
    /**
     * 0 is back, 1 is save, 2 is participant, 3 is supporter; any value outside 0 to 3 falls to
     * VOLUNTEER.
     */
    public final int position;
    public final SettingsEditProfileRoleFragment fragment;

    public RoleSelectClickListener(SettingsEditProfileRoleFragment fragment, int position) {
        this.position = position;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (position) {
            case 0:
                KProperty[] propertyRefs = SettingsEditProfileRoleFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter("this$0", fragment);
                ((NavController) fragment.trackingHelper.getValue()).popBackStack();
                break;
            case 1:
                KProperty[] propertyRefs2 = SettingsEditProfileRoleFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter("this$0", fragment);
                SettingsEditProfileViewModel model = fragment.getViewModel();
                // The save runs asynchronously in the view model's coroutine scope, so onClick
                // returns before it finishes.
                Launchers.launch(ViewModelKt.getViewModelScope(model), null, null, new SaveRoleCoroutine(model, null), 3);
                break;
            case 2:
                KProperty[] propertyRefs3 = SettingsEditProfileRoleFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter("this$0", fragment);
                fragment.getViewModel().mutableSelectedRole.setValue(ProfileRole.PARTICIPANT);
                break;
            case 3:
                KProperty[] propertyRefs4 = SettingsEditProfileRoleFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter("this$0", fragment);
                fragment.getViewModel().mutableSelectedRole.setValue(ProfileRole.SUPPORTER);
                break;
            // Covers position 4 and any other unexpected value.
            default:
                KProperty[] propertyRefs5 = SettingsEditProfileRoleFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter("this$0", fragment);
                fragment.getViewModel().mutableSelectedRole.setValue(ProfileRole.VOLUNTEER);
        }
    }
}
