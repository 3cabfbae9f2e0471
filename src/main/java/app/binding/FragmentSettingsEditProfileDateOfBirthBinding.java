/*
 * Bundles the views of the date-of-birth editing screen under one vertical root, so screen code
 * reads them as fields. The constructor stores what it is given and nothing here looks views up.
 * The caller supplies all four children, and @NonNull states that each must be present.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import nu.veldezo.event_core.components.EventActionButton;
import nu.veldezo.event_core.components.EventButton;
import nu.veldezo.event_core.components.EventInput;

/**
 * The edit-profile dateOfBirth screen: a back button, the dateOfBirth input, a loader and the save button in a
 * vertical LinearLayout.
 */
public final class FragmentSettingsEditProfileDateOfBirthBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EventActionButton back;

  @NonNull
  public final EventInput dateOfBirth;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final EventButton saveButton;

  public FragmentSettingsEditProfileDateOfBirthBinding(@NonNull LinearLayout rootView,
      @NonNull EventActionButton back, @NonNull EventInput dateOfBirth, @NonNull ProgressBar loader,
      @NonNull EventButton saveButton) {
    this.rootView = rootView;
    this.back = back;
    this.dateOfBirth = dateOfBirth;
    this.loader = loader;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // The override hands back the LinearLayout typed as View; rootView gives it with its layout
    // type.
    return rootView;
  }
}
