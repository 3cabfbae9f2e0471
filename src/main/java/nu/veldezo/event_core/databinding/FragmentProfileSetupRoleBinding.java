/*
 * Typed holder for the role setup screen. bind delegates to
 * ProfileSetupRoleBindingFunction.INSTANCE.invoke, which provides the root, nextButton and the
 * MarkerPoiBinding toggle area. The constructor then finds roleToggles and roleLabel under the
 * root itself. It wraps roleToggles in a ViewRoleTogglesBinding and also publishes that as
 * toggles, and continueButton is the same object as nextButton.
 */
package nu.veldezo.event_core.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.MarkerPoiBinding;
import com.mylaps.eventapp.ljubljanamarathon.R;
import nu.veldezo.event_core.components.EventButton;

/**
 * Holds the views of fragment_profile_setup_role.xml; the root is a ScrollView.
 */
public final class FragmentProfileSetupRoleBinding implements ViewBinding {
  public final ScrollView rootView;

  public final EventButton nextButton;

  public final MarkerPoiBinding toggleContainer;

  public final ViewRoleTogglesBinding roleToggles;

  public final EventButton continueButton;

  public final TextView roleLabel;

  /** The role toggles, under the name the Java screen updater reads. */
  public final ViewRoleTogglesBinding toggles;

  public FragmentProfileSetupRoleBinding(final ScrollView rootView, final EventButton nextButton,
      final MarkerPoiBinding toggleContainer) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.toggleContainer = toggleContainer;
    // The fragments reach some of these views under a second name.
    this.continueButton = nextButton;
    // These views are not passed in by the binders, so they are looked up under the root here.
    this.roleToggles = ViewRoleTogglesBinding.bind(ViewBindings.findChildViewById(rootView,
        R.id.roleToggles));
    // Not null-checked, so roleLabel is null if the layout has no view with that id.
    this.roleLabel = ViewBindings.findChildViewById(rootView, R.id.roleLabel);
    this.toggles = this.roleToggles;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * The lookups and their checks live in invoke(view); this is the entry point the fragments reference.
   */
  public static FragmentProfileSetupRoleBinding bind(final View view) {
    // As with the other delegating binders, any error from invoke reaches the caller unchanged.
    return app.profile.setup.ProfileSetupRoleBindingFunction.INSTANCE.invoke(view);
  }
}
