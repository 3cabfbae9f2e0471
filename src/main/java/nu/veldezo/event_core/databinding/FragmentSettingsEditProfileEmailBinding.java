/*
 * Binds the email screen of the profile editor around a TextInputLayout, with a
 * chooseCountryButton view, a singlePointer progress bar and a countryRecycler view. bind requires
 * those four children; the constructor stores them, aliases countryRecycler as saveButton and
 * singlePointer as loader, and pulls the text field out of the input layout into emailText.
 * emailText is read once at construction, so it reflects whatever edit text the layout holds at
 * that moment.
 */
package nu.veldezo.event_core.databinding;

import android.view.View;
import android.widget.ProgressBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.mylaps.eventapp.ljubljanamarathon.R;

/**
 * Holds the views of fragment_settings_edit_profile_email.xml; the root is a ConstraintLayout.
 */
public final class FragmentSettingsEditProfileEmailBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final View chooseCountryButton;

  public final TextInputLayout emailInput;

  public final ProgressBar singlePointer;

  public final View countryRecycler;

  /** The save button (countryRecycler) and the progress bar (singlePointer) under the names the Java callbacks read. */
  public final View saveButton;

  /**
   * loader is typed as a plain View even though it holds the singlePointer ProgressBar, so callers
   * need a cast to use ProgressBar methods through this name.
   */
  public final View loader;

  /** The email input's text field, under the name the Java screen updater reads. */
  public final android.widget.EditText emailText;

  public FragmentSettingsEditProfileEmailBinding(final ConstraintLayout rootView,
      final View chooseCountryButton, final TextInputLayout emailInput,
      final ProgressBar singlePointer, final View countryRecycler) {
    this.rootView = rootView;
    this.chooseCountryButton = chooseCountryButton;
    this.emailInput = emailInput;
    this.singlePointer = singlePointer;
    this.countryRecycler = countryRecycler;
    this.saveButton = countryRecycler;
    this.loader = singlePointer;
    // This dereferences emailInput, so the constructor requires a non-null input layout, which
    // bind guarantees; emailText is null when the layout holds no edit text, since getEditText
    // returns null then.
    this.emailText = this.emailInput.getEditText();
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up each required view in turn; the first one missing ends the block with its id still in
   * viewId, so the error names exactly that view.
   */
  public static FragmentSettingsEditProfileEmailBinding bind(final View view) {
    int viewId;
    missingId: {
      viewId = R.id.chooseCountryButton;
      final View chooseCountryButton = ViewBindings.findChildViewById(view, viewId);
      if (chooseCountryButton == null) {
        break missingId;
      }
      viewId = R.id.emailInput;
      final TextInputLayout emailInput = ViewBindings.findChildViewById(view, viewId);
      if (emailInput == null) {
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
      return new FragmentSettingsEditProfileEmailBinding((ConstraintLayout) view,
          chooseCountryButton, emailInput, singlePointer, countryRecycler);
    }
    final String resourceName = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
