/*
 * Keeps the views of the edit-email settings screen, all passed to the constructor and stored in
 * final fields. getRoot returns the LinearLayout root, narrowed from ViewBinding's View.
 */
package app.databinding;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.viewbinding.ViewBinding;

import nu.veldezo.event_core.components.EventActionButton;
import nu.veldezo.event_core.components.EventButton;
import nu.veldezo.event_core.components.EventInput;

/**
 * Holds the views of fragment_settings_edit_profile_email.xml; the root is a LinearLayout.
 */
public final class FragmentSettingsEditProfileEmailBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final EventActionButton back;

  public final EventInput email;

  public final ProgressBar loader;

  public final EventButton saveButton;

  /**
   * Stores each argument without checks, so a null view is noticed only when that field is used.
   */
  public FragmentSettingsEditProfileEmailBinding(final LinearLayout rootView,
      final EventActionButton back, final EventInput email, final ProgressBar loader,
      final EventButton saveButton) {
    this.rootView = rootView;
    this.back = back;
    this.email = email;
    this.loader = loader;
    this.saveButton = saveButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
