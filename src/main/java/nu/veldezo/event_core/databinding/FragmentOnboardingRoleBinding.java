/*
 * Binds the role onboarding layout, whose content child is itself wrapped as a
 * ViewRoleOptionsBinding. bind(view) finds content, binds it as that nested binding, then finds
 * button, and the first absent id ends in a NullPointerException naming it. getToggles and
 * getContinueButton return the same two stored objects under other names.
 */
package nu.veldezo.event_core.databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mylaps.eventapp.ljubljanamarathon.R;

/**
 * Holds the views of fragment_onboarding_role.xml; the root is a ConstraintLayout.
 */
public final class FragmentOnboardingRoleBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Stored as the nested binding rather than the raw view, so callers reach the individual role
   * toggles through its own fields.
   */
  public final ViewRoleOptionsBinding content;

  public final View button;

  public FragmentOnboardingRoleBinding(final ConstraintLayout rootView,
      final ViewRoleOptionsBinding content, final View button) {
    this.rootView = rootView;
    this.content = content;
    this.button = button;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /** The role toggles (content). */
  public ViewRoleOptionsBinding getToggles() {
    return content;
  }

  /** The button that continues with the chosen role (button). */
  public View getContinueButton() {
    return button;
  }

  /**
   * Looks up each required view in turn; the first one missing ends the block with its id still in
   * viewId, so the error names exactly that view.
   */
  public static FragmentOnboardingRoleBinding bind(final View view) {
    int viewId;
    missingId: {
      viewId = R.id.content;
      final View contentView = ViewBindings.findChildViewById(view, viewId);
      if (contentView == null) {
        break missingId;
      }
      // The nested bind runs before button is looked up, so anything it raises surfaces first,
      // even when button is also absent.
      final ViewRoleOptionsBinding content = ViewRoleOptionsBinding.bind(contentView);
      viewId = R.id.button;
      final View button = ViewBindings.findChildViewById(view, viewId);
      if (button == null) {
        break missingId;
      }
      // The root is cast to ConstraintLayout only here, after both children were found; a root of
      // another type throws ClassCastException.
      return new FragmentOnboardingRoleBinding((ConstraintLayout) view, content, button);
    }
    final String resourceName = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
