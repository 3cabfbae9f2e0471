/*
 * Observes LiveData for the role-editing fragment in one of two modes, chosen by the constructor
 * position. Position 0 receives a ProfileRole and passes the matching RoleToggle from the
 * fragment's binding to selectRole. Any other position receives a Profile and copies the role from
 * its event settings into the view model's mutableSelectedRole. Both modes ignore null emissions.
 */
package app.ui.settings;

import androidx.lifecycle.Observer;

import checks.Intrinsics;

import nu.veldezo.event_core.components.RoleToggle;
import nu.veldezo.event_core.data.model.EventSettings;
import nu.veldezo.event_core.data.model.Profile;
import nu.veldezo.event_core.data.model.ProfileRole;
import nu.veldezo.event_core.feature.settings.editprofile.SettingsEditProfileViewModel;
import nu.veldezo.event_core.feature.settings.editprofile.role.SettingsEditProfileRoleFragment;

import kotlin.reflect.KProperty;

import kotlin.NoWhenBranchMatchedException;

public final class RoleToggleObserver implements Observer {
    /**
     * 0 means the observed value is a ProfileRole, and any other value means it is a Profile; a
     * value of the wrong type fails the cast.
     */
    public final int position;
    public final SettingsEditProfileRoleFragment fragment;

    public RoleToggleObserver(SettingsEditProfileRoleFragment fragment, int position) {
        this.position = position;
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        switch (position) {
            case 0:
                // A null role never reaches selectRole, so no toggle is selected.
                if (value != null) {
                    ProfileRole selectedRole = (ProfileRole)value;
                    // Each role maps to one toggle in roleToggles; for example, SUPPORTER passes
                    // supporterToggle to selectRole.
                    switch (selectedRole) {
                        case PARTICIPANT:
                            KProperty[] propertyRefs2 = SettingsEditProfileRoleFragment.$$delegatedProperties;
                            RoleToggle participantToggle = (RoleToggle)fragment.getBinding().roleToggles.participantToggle;
                            Intrinsics.checkNotNullExpressionValue("participantToggle", participantToggle);
                            SettingsEditProfileRoleFragment.selectRole(fragment, participantToggle);
                            break;
                        case SUPPORTER:
                            KProperty[] propertyRefs3 = SettingsEditProfileRoleFragment.$$delegatedProperties;
                            RoleToggle supporterToggle = (RoleToggle)fragment.getBinding().roleToggles.supporterToggle;
                            Intrinsics.checkNotNullExpressionValue("supporterToggle", supporterToggle);
                            SettingsEditProfileRoleFragment.selectRole(fragment, supporterToggle);
                            break;
                        case VOLUNTEER:
                            KProperty[] propertyRefs = SettingsEditProfileRoleFragment.$$delegatedProperties;
                            RoleToggle volunteerToggle = (RoleToggle)fragment.getBinding().roleToggles.volunteerToggle;
                            Intrinsics.checkNotNullExpressionValue("volunteerToggle", volunteerToggle);
                            SettingsEditProfileRoleFragment.selectRole(fragment, volunteerToggle);
                            break;
                        // Reached for a ProfileRole constant not handled above, and it throws
                        // rather than ignoring that role.
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                }
                break;
            default:
                // A null Profile leaves the selected role unchanged.
                if (value != null) {
                    Profile profile = (Profile)value;
                    KProperty[] propertyRefs = SettingsEditProfileRoleFragment.$$delegatedProperties;
                    SettingsEditProfileViewModel model = fragment.getViewModel();
                    EventSettings settings = profile.eventSettings;
                    ProfileRole role;
                    // A profile without event settings stores null as the selected role, which
                    // clears any earlier value.
                    if (settings != null) {
                        role = settings.role;
                    } else {
                        role = null;
                    }
                    model.mutableSelectedRole.setValue(role);
                }
        }
    }
}
