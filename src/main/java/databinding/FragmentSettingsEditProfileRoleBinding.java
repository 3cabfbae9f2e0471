/*
 * Wraps the inflated edit-profile-role screen. The constructor stores the views it is handed and
 * binds the role section right away, while the getters look up further views by id on every call.
 * roleToggles is fixed at construction. getSectionView builds a fresh RoleSectionBinding over the
 * same section view, so its fields point to the same toggle objects.
 */
package databinding;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.viewbinding.ViewBinding;

import app.ui.binding.MarkerPoiBinding;
import nu.veldezo.event_core.components.EventActionButton;
import nu.veldezo.event_core.components.EventButton;

/**
 * Holds the views of fragment_settings_edit_profile_role.xml; the root is a LinearLayout.
 */
public final class FragmentSettingsEditProfileRoleBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final EventActionButton back;

  public final ProgressBar loader;

  public final EventButton saveButton;

  public final MarkerPoiBinding toggleContainer;

  /** The role toggles of sectionView (the ones the role clicks are wired to). */
  public final RoleSectionBinding roleToggles;

  public FragmentSettingsEditProfileRoleBinding(final LinearLayout rootView,
      final EventActionButton back, final ProgressBar loader, final EventButton saveButton,
      final MarkerPoiBinding toggleContainer) {
    this.rootView = rootView;
    this.back = back;
    this.loader = loader;
    this.saveButton = saveButton;
    this.toggleContainer = toggleContainer;
    // Runs during construction, so the root must already contain the section view and its three
    // toggles; if any of them is missing, construction throws and no binding is made.
    this.roleToggles = RoleSectionBinding.bind(rootView.findViewById(com.mylaps.eventapp.ljubljanamarathon.R.id.sectionView));
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Nothing is cached or checked, so this returns null when the layout has no view with that id.
   */
  public android.view.View getActionButton() {
    return rootView.findViewById(com.mylaps.eventapp.ljubljanamarathon.R.id.actionButton);
  }

  public android.view.View getButton() {
    return rootView.findViewById(com.mylaps.eventapp.ljubljanamarathon.R.id.button);
  }

  public ProgressBar getProgressBar() {
    return rootView.findViewById(com.mylaps.eventapp.ljubljanamarathon.R.id.progressBar);
  }

  /** The private, admin and team role toggles, bound on each call. */
  public RoleSectionBinding getSectionView() {
    return RoleSectionBinding.bind(rootView.findViewById(com.mylaps.eventapp.ljubljanamarathon.R.id.sectionView));
  }
}
