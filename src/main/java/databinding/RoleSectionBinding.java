/*
 * Binds the three role toggles of the role section. bind casts the view to LinearLayout, finds the
 * toggles by id and builds the binding only when all three exist. The constructor copies each
 * toggle into two fields, so each pair (privateToggle and participantToggle, admin and
 * supporterToggle, team and volunteerToggle) is always the same object.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;

import com.mylaps.eventapp.ljubljanamarathon.R;

import nu.veldezo.event_core.components.RoleToggle;

/**
 * Holds the role section of fragment_settings_edit_profile_role.xml: a LinearLayout with the
 * private, admin and team role toggles as direct children.
 */
public final class RoleSectionBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final RoleToggle privateToggle;

  public final RoleToggle admin;

  public final RoleToggle team;

  /** The same toggles under their role names: participant (private), supporter (admin), volunteer (team). */
  public final RoleToggle participantToggle;

  public final RoleToggle supporterToggle;

  public final RoleToggle volunteerToggle;

  public RoleSectionBinding(final LinearLayout rootView, final RoleToggle privateToggle,
      final RoleToggle admin, final RoleToggle team) {
    this.rootView = rootView;
    this.privateToggle = privateToggle;
    this.admin = admin;
    this.team = team;
    this.participantToggle = privateToggle;
    this.supporterToggle = admin;
    this.volunteerToggle = team;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /** The private role toggle ("private" is a Java keyword, so the field has another name). */
  public RoleToggle getPrivate() {
    return privateToggle;
  }

  public static RoleSectionBinding bind(final View view) {
    // The cast runs first, so a view that is not a LinearLayout fails with ClassCastException
    // before any toggle is looked up.
    final LinearLayout rootView = (LinearLayout) view;
    final RoleToggle privateToggle = view.findViewById(R.id.privateRoleToggle);
    final RoleToggle admin = view.findViewById(R.id.adminRoleToggle);
    final RoleToggle team = view.findViewById(R.id.teamRoleToggle);
    // All three toggles are checked together, so the message names the section's own id rather
    // than the toggle that is missing.
    if (privateToggle == null || admin == null || team == null) {
      throw new NullPointerException("Missing required view in: ".concat(view.getResources().getResourceName(view.getId())));
    }
    return new RoleSectionBinding(rootView, privateToggle, admin, team);
  }
}
