/*
 * Binds the country picker screen of the profile editor: an app bar, a search box with its clear
 * button and progress bar, the country input, a loader and a save button. bind finds all seven
 * children in order and hands them to the constructor, which stores them and makes countryText
 * point at the same input as countryField. Callers may use either name; both reach one object, so
 * listeners or text set through one are seen through the other.
 */
package nu.veldezo.event_core.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.EditText;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.mylaps.eventapp.ljubljanamarathon.R;

import nu.veldezo.shared.components.VeldezoInput;

/**
 * Holds the views of fragment_settings_edit_profile_country.xml; the root is a ConstraintLayout.
 */
public final class FragmentSettingsEditProfileCountryBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final View topAppBar;

  public final EditText search;

  public final ProgressBar progressBar;

  public final MaterialButton clearSearch;

  public final VeldezoInput countryField;

  public final ProgressBar loader;

  public final MaterialButton saveButton;

  /** The country field, under the name the Java screen updater reads. */
  public final VeldezoInput countryText;

  public FragmentSettingsEditProfileCountryBinding(final ConstraintLayout rootView,
      final View topAppBar, final EditText search, final ProgressBar progressBar,
      final MaterialButton clearSearch, final VeldezoInput countryField, final ProgressBar loader,
      final MaterialButton saveButton) {
    this.rootView = rootView;
    this.topAppBar = topAppBar;
    this.search = search;
    this.progressBar = progressBar;
    this.clearSearch = clearSearch;
    this.countryField = countryField;
    this.loader = loader;
    this.saveButton = saveButton;
    // Must stay after the countryField assignment: reading a blank final field through this before
    // it is assigned does not compile, and either source gives the same reference.
    this.countryText = this.countryField;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up each required view in turn; the first one missing ends the block with its id still in
   * viewId, so the error names exactly that view.
   */
  public static FragmentSettingsEditProfileCountryBinding bind(final View view) {
    int viewId;
    missingId: {
      viewId = R.id.topAppBar;
      final View topAppBar = ViewBindings.findChildViewById(view, viewId);
      if (topAppBar == null) {
        break missingId;
      }
      viewId = R.id.search;
      final EditText search = ViewBindings.findChildViewById(view, viewId);
      if (search == null) {
        break missingId;
      }
      // Two progress bars are bound, progressBar here and loader below, from distinct ids; they
      // are separate views, not aliases.
      viewId = R.id.progressBar;
      final ProgressBar progressBar = ViewBindings.findChildViewById(view, viewId);
      if (progressBar == null) {
        break missingId;
      }
      viewId = R.id.clearSearch;
      final MaterialButton clearSearch = ViewBindings.findChildViewById(view, viewId);
      if (clearSearch == null) {
        break missingId;
      }
      viewId = R.id.countryField;
      final VeldezoInput countryField = ViewBindings.findChildViewById(view, viewId);
      if (countryField == null) {
        break missingId;
      }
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
      // Argument order must match the constructor's parameters; progressBar and loader share a
      // type, as do the two MaterialButtons, so a swap would still compile but wire the wrong
      // views.
      return new FragmentSettingsEditProfileCountryBinding((ConstraintLayout) view, topAppBar,
          search, progressBar, clearSearch, countryField, loader, saveButton);
    }
    final String resourceName = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
