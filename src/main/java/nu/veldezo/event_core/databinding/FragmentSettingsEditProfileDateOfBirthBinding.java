/*
 * Binds the date of birth screen of the profile editor, holding a dateOfBirthInput button, a
 * chooseCountryButton view, a singlePointer progress bar, a countryRecycler view and a
 * dateOfBirthField input. bind requires all five children and passes them to the constructor,
 * which besides storing them publishes two extra names, saveButton for countryRecycler and loader
 * for singlePointer. Those aliases are the same objects, so hiding or enabling loader or
 * saveButton changes singlePointer or countryRecycler too.
 */
package nu.veldezo.event_core.databinding;

import android.view.View;
import android.widget.ProgressBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.mylaps.eventapp.ljubljanamarathon.R;
import nu.veldezo.event_core.components.EventInput;

/**
 * Holds the views of fragment_settings_edit_profile_date_of_birth.xml; the root is a ConstraintLayout.
 */
public final class FragmentSettingsEditProfileDateOfBirthBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final MaterialButton dateOfBirthInput;

  public final View chooseCountryButton;

  public final ProgressBar singlePointer;

  public final View countryRecycler;

  /** The input field that shows the chosen date and its error. */
  public final EventInput dateOfBirthField;

  /** The save button (countryRecycler) under the name the loading observer uses. */
  public final View saveButton;

  /** The progress bar (singlePointer) under the name the loading observer uses. */
  public final ProgressBar loader;

  public FragmentSettingsEditProfileDateOfBirthBinding(final ConstraintLayout rootView,
      final MaterialButton dateOfBirthInput, final View chooseCountryButton,
      final ProgressBar singlePointer, final View countryRecycler,
      final EventInput dateOfBirthField) {
    this.rootView = rootView;
    this.dateOfBirthInput = dateOfBirthInput;
    this.chooseCountryButton = chooseCountryButton;
    this.singlePointer = singlePointer;
    this.countryRecycler = countryRecycler;
    this.dateOfBirthField = dateOfBirthField;
    // The aliases are assigned from the parameters, so they do not depend on the order of the
    // stores above; they always point at the same views as countryRecycler and singlePointer.
    this.saveButton = countryRecycler;
    this.loader = singlePointer;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up each required view in turn; the first one missing ends the block with its id still in
   * viewId, so the error names exactly that view.
   */
  public static FragmentSettingsEditProfileDateOfBirthBinding bind(final View view) {
    int viewId;
    missingId: {
      viewId = R.id.dateOfBirthInput;
      final MaterialButton dateOfBirthInput = ViewBindings.findChildViewById(view, viewId);
      if (dateOfBirthInput == null) {
        break missingId;
      }
      viewId = R.id.chooseCountryButton;
      final View chooseCountryButton = ViewBindings.findChildViewById(view, viewId);
      if (chooseCountryButton == null) {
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
      // dateOfBirthField is looked up last, so a layout lacking both it and an earlier id reports
      // the earlier one.
      viewId = R.id.dateOfBirthField;
      final EventInput dateOfBirthField = ViewBindings.findChildViewById(view, viewId);
      if (dateOfBirthField == null) {
        break missingId;
      }
      // Only after all five lookups pass does the root get cast; any other root type throws
      // ClassCastException here, not the missing-view error.
      return new FragmentSettingsEditProfileDateOfBirthBinding((ConstraintLayout) view,
          dateOfBirthInput, chooseCountryButton, singlePointer, countryRecycler, dateOfBirthField);
    }
    final String resourceName = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
