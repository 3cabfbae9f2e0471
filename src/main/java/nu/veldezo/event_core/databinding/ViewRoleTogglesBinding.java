/*
 * Binds view_role_toggles: bind finds accessItem, participantItem and volunteerItem in that order,
 * and the constructor publishes each toggle a second time under a role-based name. Each pair of
 * fields refers to one object, so a toggle changed through participantToggle is the one seen
 * through participantItem, and the pairs cannot drift apart because all fields are final and set
 * from the same arguments.
 */
package nu.veldezo.event_core.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mylaps.eventapp.ljubljanamarathon.R;
import nu.veldezo.event_core.components.RoleToggle;

/**
 * Holds the views of view_role_toggles.xml; the root is a LinearLayout.
 */
public final class ViewRoleTogglesBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final RoleToggle accessItem;

  public final RoleToggle participantItem;

  public final RoleToggle volunteerItem;

  /** The same toggle under the name the Java screen updater reads. */
  public final RoleToggle participantToggle;

  /** The same toggle under the name the Java screen updater reads. */
  public final RoleToggle supporterToggle;

  /** The same toggle under the name the Java screen updater reads. */
  public final RoleToggle volunteerToggle;

  public ViewRoleTogglesBinding(final LinearLayout rootView, final RoleToggle accessItem,
      final RoleToggle participantItem, final RoleToggle volunteerItem) {
    this.rootView = rootView;
    this.accessItem = accessItem;
    this.participantItem = participantItem;
    this.volunteerItem = volunteerItem;
    // The alias fields are derived here rather than looked up, so they add no lookup and cannot
    // fail independently of the views they mirror.
    this.participantToggle = this.participantItem;
    // The supporter role maps onto accessItem; bind has no lookup for a separate supporter id.
    this.supporterToggle = this.accessItem;
    this.volunteerToggle = this.volunteerItem;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up each required view in turn; the first one missing ends the block with its id still in
   * viewId, so the error names exactly that view.
   */
  public static ViewRoleTogglesBinding bind(final View view) {
    int viewId;
    missingId: {
      viewId = R.id.accessItem;
      final RoleToggle accessItem = ViewBindings.findChildViewById(view, viewId);
      if (accessItem == null) {
        break missingId;
      }
      viewId = R.id.participantItem;
      final RoleToggle participantItem = ViewBindings.findChildViewById(view, viewId);
      if (participantItem == null) {
        break missingId;
      }
      viewId = R.id.volunteerItem;
      final RoleToggle volunteerItem = ViewBindings.findChildViewById(view, viewId);
      if (volunteerItem == null) {
        break missingId;
      }
      // The three toggles share a type, so the argument order must stay accessItem,
      // participantItem, volunteerItem to keep each alias on the intended toggle.
      return new ViewRoleTogglesBinding((LinearLayout) view, accessItem, participantItem,
          volunteerItem);
    }
    final String resourceName = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
