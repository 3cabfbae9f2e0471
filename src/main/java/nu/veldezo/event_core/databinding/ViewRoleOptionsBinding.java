/*
 * Binds the three role toggles of view_role_options: bind looks them up by their layout ids, while
 * the getters give role-named access, so callers can pick a toggle by role without knowing those
 * ids. Fields and getters return the same objects, so state set through one is seen through the
 * other.
 */
package nu.veldezo.event_core.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mylaps.eventapp.ljubljanamarathon.R;
import nu.veldezo.event_core.components.RoleToggle;

/**
 * Holds the views of view_role_options.xml; the root is a LinearLayout.
 */
public final class ViewRoleOptionsBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final RoleToggle family;

  public final RoleToggle member;

  public final RoleToggle volunteer;

  public ViewRoleOptionsBinding(final LinearLayout rootView, final RoleToggle family,
      final RoleToggle member, final RoleToggle volunteer) {
    this.rootView = rootView;
    this.family = family;
    this.member = member;
    this.volunteer = volunteer;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /** The toggle for ProfileRole.PARTICIPANT (member). */
  public RoleToggle getParticipantToggle() {
    return member;
  }

  /** The toggle for ProfileRole.SUPPORTER, a family member (family). */
  public RoleToggle getSupporterToggle() {
    return family;
  }

  /** The toggle for ProfileRole.VOLUNTEER (volunteer). */
  public RoleToggle getVolunteerToggle() {
    return volunteer;
  }

  /**
   * Looks up each required view in turn; the first one missing ends the block with its id still in
   * viewId, so the error names exactly that view.
   */
  public static ViewRoleOptionsBinding bind(final View view) {
    // Failure order is family, member, volunteer: if member and volunteer are both absent the
    // error names member, since the block breaks before volunteer is tried.
    int viewId;
    missingId: {
      viewId = R.id.family;
      final RoleToggle family = ViewBindings.findChildViewById(view, viewId);
      if (family == null) {
        break missingId;
      }
      viewId = R.id.member;
      final RoleToggle member = ViewBindings.findChildViewById(view, viewId);
      if (member == null) {
        break missingId;
      }
      viewId = R.id.volunteer;
      final RoleToggle volunteer = ViewBindings.findChildViewById(view, viewId);
      if (volunteer == null) {
        break missingId;
      }
      // Constructor argument order is family, member, volunteer and matches the lookups; swapping
      // two here would silently cross the role getters, because all three share the RoleToggle
      // type.
      return new ViewRoleOptionsBinding((LinearLayout) view, family, member, volunteer);
    }
    final String resourceName = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
