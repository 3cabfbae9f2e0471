/*
 * Binds the gender screen of the profile editor: a chooseCountryButton view, a genderButton, a
 * singlePointer progress bar, a countryRecycler view, the genderField input, a loader progress bar
 * and a saveButton. bind requires all seven children in that order and the constructor stores
 * them, then exposes genderField a second time as genderText. Unlike the date of birth and email
 * bindings, loader and saveButton here are their own views found by their own ids, not aliases of
 * singlePointer and countryRecycler.
 */
package nu.veldezo.event_core.databinding;

import android.view.View;
import android.widget.ProgressBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.mylaps.eventapp.ljubljanamarathon.R;

import nu.veldezo.shared.components.VeldezoInput;

/**
 * Holds the views of fragment_settings_edit_profile_gender.xml; the root is a ConstraintLayout.
 */
public final class FragmentSettingsEditProfileGenderBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final View chooseCountryButton;

  public final MaterialButton genderButton;

  public final ProgressBar singlePointer;

  public final View countryRecycler;

  public final VeldezoInput genderField;

  public final ProgressBar loader;

  public final MaterialButton saveButton;

  /** The gender field, under the name the Java screen updater reads. */
  public final VeldezoInput genderText;

  public FragmentSettingsEditProfileGenderBinding(final ConstraintLayout rootView,
      final View chooseCountryButton, final MaterialButton genderButton,
      final ProgressBar singlePointer, final View countryRecycler, final VeldezoInput genderField,
      final ProgressBar loader, final MaterialButton saveButton) {
    this.rootView = rootView;
    this.chooseCountryButton = chooseCountryButton;
    this.genderButton = genderButton;
    this.singlePointer = singlePointer;
    this.countryRecycler = countryRecycler;
    this.genderField = genderField;
    this.loader = loader;
    this.saveButton = saveButton;
    // Must stay after the genderField assignment: reading a blank final field through this before
    // it is assigned does not compile.
    this.genderText = this.genderField;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up each required view in turn; the first one missing ends the block with its id still in
   * viewId, so the error names exactly that view.
   */
  public static FragmentSettingsEditProfileGenderBinding bind(final View view) {
    int viewId;
    missingId: {
      viewId = R.id.chooseCountryButton;
      final View chooseCountryButton = ViewBindings.findChildViewById(view, viewId);
      if (chooseCountryButton == null) {
        break missingId;
      }
      viewId = R.id.genderButton;
      final MaterialButton genderButton = ViewBindings.findChildViewById(view, viewId);
      if (genderButton == null) {
        break missingId;
      }
      viewId = R.id.singlePointer;
      final ProgressBar singlePointer = ViewBindings.findChildViewById(view, viewId);
      if (singlePointer == null) {
        break missingId;
      }
      viewId = R.id.countryRecycler;
      final View countryRecycler = ViewBindings.findChildViewById(view, viewId);
      if (countryRecycler == null) {
        break missingId;
      }
      viewId = R.id.genderField;
      final VeldezoInput genderField = ViewBindings.findChildViewById(view, viewId);
      if (genderField == null) {
        break missingId;
      }
      // loader and singlePointer are both ProgressBars from different ids, so showing one leaves
      // the other as it was.
      viewId = R.id.loader;
      final ProgressBar loader = ViewBindings.findChildViewById(view, viewId);
      if (loader == null) {
        break missingId;
      }
      viewId = R.id.saveButton;
      final MaterialButton saveButton = ViewBindings.findChildViewById(view, viewId);
      if (saveButton == null) {
        break missingId;
      }
      // The two MaterialButtons and the two ProgressBars share types, so a swap in this argument
      // list would compile yet bind the wrong views; keep it in constructor order.
      return new FragmentSettingsEditProfileGenderBinding((ConstraintLayout) view,
          chooseCountryButton, genderButton, singlePointer, countryRecycler, genderField, loader,
          saveButton);
    }
    // Reached only through a break, with viewId naming the first missing child; getResourceName
    // renders it as a readable name for the message.
    final String resourceName = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
