/*
 * Gives the registration screen typed access to the views of its inflated layout. bind checks
 * twenty-four required ids one after another and passes the views to the constructor in the same
 * order. The constructor stores them and also copies three of them into fields under a second
 * name. Each such pair is one view object. No view is optional here: the three checkboxes and the
 * plain ageContainer must all exist, or binding stops with a NullPointerException naming the first
 * absent id.
 */
package nu.veldezo.sportid.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mylaps.eventapp.ljubljanamarathon.R;

/**
 * Holds the views of fragment_material_register.xml; the root is a ConstraintLayout.
 */
public final class FragmentMaterialRegisterBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout; getRoot returns this same object.
   */
  public final ConstraintLayout rootView;

  public final TextInputLayout dateOfBirthLayout;

  public final ImageView backButton;

  public final TextView titleText;

  public final TextInputEditText dateOfBirthInput;

  public final TextInputEditText passwordInput;

  /**
   * Each of the three CheckBox fields comes from its own required id; a layout variant without,
   * for example, the newsletter box cannot be bound by this class.
   */
  public final CheckBox newsletterCheckBox;

  public final CheckBox termsCheckBox;

  public final TextView privacyTermsText;

  public final CheckBox ageCheckBox;

  public final MaterialButton registerButton;

  public final ProgressBar progressIndicator;

  public final TextInputEditText firstNameInput;

  public final TextInputEditText lastNameInput;

  public final TextInputEditText emailInput;

  public final TextInputLayout nationalityLayout;

  public final TextInputEditText nationalityInput;

  public final TextInputLayout genderLayout;

  public final TextInputEditText genderInput;

  public final TextView infoText;

  public final TextView subtitleText;

  public final TextInputLayout firstNameLayout;

  public final TextInputLayout lastNameLayout;

  public final TextInputLayout emailLayout;

  /**
   * Typed as a plain View, so only View members such as visibility are available here without a
   * cast.
   */
  public final View ageContainer;

  // The names app.register.ui.UiStateUpdater uses for nationalityLayout, nationalityInput and
  // progressIndicator: the same views.
  public final TextInputLayout countryLayout;

  public final TextInputEditText countryInput;

  public final ProgressBar registerButtonProgress;

  /**
   * Parameters follow bind's lookup order, starting with dateOfBirthLayout and ending with
   * ageContainer. The assignments below run in a different order. That has no effect, since each
   * field is set exactly once.
   */
  public FragmentMaterialRegisterBinding(final ConstraintLayout rootView,
      final TextInputLayout dateOfBirthLayout, final ImageView backButton, final TextView titleText,
      final TextInputEditText dateOfBirthInput, final TextInputEditText passwordInput,
      final CheckBox newsletterCheckBox, final CheckBox termsCheckBox,
      final TextView privacyTermsText, final CheckBox ageCheckBox,
      final MaterialButton registerButton, final ProgressBar progressIndicator,
      final TextInputEditText firstNameInput, final TextInputEditText lastNameInput,
      final TextInputEditText emailInput, final TextInputLayout nationalityLayout,
      final TextInputEditText nationalityInput, final TextInputLayout genderLayout,
      final TextInputEditText genderInput, final TextView infoText, final TextView subtitleText, final TextInputLayout firstNameLayout, final TextInputLayout lastNameLayout, final TextInputLayout emailLayout, final View ageContainer) {
    this.rootView = rootView;
    this.firstNameLayout = firstNameLayout;
    this.lastNameLayout = lastNameLayout;
    this.emailLayout = emailLayout;
    this.ageContainer = ageContainer;
    // countryLayout, countryInput and registerButtonProgress take the same arguments as
    // nationalityLayout, nationalityInput and progressIndicator. For example, hiding countryLayout
    // hides nationalityLayout, because they are one view.
    this.countryLayout = nationalityLayout;
    this.countryInput = nationalityInput;
    this.registerButtonProgress = progressIndicator;
    this.dateOfBirthLayout = dateOfBirthLayout;
    this.backButton = backButton;
    this.titleText = titleText;
    this.dateOfBirthInput = dateOfBirthInput;
    this.passwordInput = passwordInput;
    this.newsletterCheckBox = newsletterCheckBox;
    this.termsCheckBox = termsCheckBox;
    this.privacyTermsText = privacyTermsText;
    this.ageCheckBox = ageCheckBox;
    this.registerButton = registerButton;
    this.progressIndicator = progressIndicator;
    this.firstNameInput = firstNameInput;
    this.lastNameInput = lastNameInput;
    this.emailInput = emailInput;
    this.nationalityLayout = nationalityLayout;
    this.nationalityInput = nationalityInput;
    this.genderLayout = genderLayout;
    this.genderInput = genderInput;
    this.infoText = infoText;
    this.subtitleText = subtitleText;
  }

  /** The privacy and terms text, whose links open in the browser. */
  public TextView getLinkText() {
    // Returns the field itself, the same object bound from R.id.privacyTermsText.
    return privacyTermsText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up each required view in turn; the first one missing ends the block with its id still in
   * viewId, so the error names exactly that view.
   */
  public static FragmentMaterialRegisterBinding bind(final View view) {
    int viewId;
    missingId: {
      // dateOfBirthLayout is the first id checked, so it is the one named when a layout lacks
      // several of these views.
      viewId = R.id.dateOfBirthLayout;
      final TextInputLayout dateOfBirthLayout = ViewBindings.findChildViewById(view, viewId);
      if (dateOfBirthLayout == null) {
        break missingId;
      }
      viewId = R.id.backButton;
      final ImageView backButton = ViewBindings.findChildViewById(view, viewId);
      if (backButton == null) {
        break missingId;
      }
      viewId = R.id.titleText;
      final TextView titleText = ViewBindings.findChildViewById(view, viewId);
      if (titleText == null) {
        break missingId;
      }
      viewId = R.id.dateOfBirthInput;
      final TextInputEditText dateOfBirthInput = ViewBindings.findChildViewById(view, viewId);
      if (dateOfBirthInput == null) {
        break missingId;
      }
      // passwordInput is looked up alone; this binding has no layout field of its own for the
      // password.
      viewId = R.id.passwordInput;
      final TextInputEditText passwordInput = ViewBindings.findChildViewById(view, viewId);
      if (passwordInput == null) {
        break missingId;
      }
      viewId = R.id.newsletterCheckBox;
      final CheckBox newsletterCheckBox = ViewBindings.findChildViewById(view, viewId);
      if (newsletterCheckBox == null) {
        break missingId;
      }
      viewId = R.id.termsCheckBox;
      final CheckBox termsCheckBox = ViewBindings.findChildViewById(view, viewId);
      if (termsCheckBox == null) {
        break missingId;
      }
      viewId = R.id.privacyTermsText;
      final TextView privacyTermsText = ViewBindings.findChildViewById(view, viewId);
      if (privacyTermsText == null) {
        break missingId;
      }
      viewId = R.id.ageCheckBox;
      final CheckBox ageCheckBox = ViewBindings.findChildViewById(view, viewId);
      if (ageCheckBox == null) {
        break missingId;
      }
      viewId = R.id.registerButton;
      final MaterialButton registerButton = ViewBindings.findChildViewById(view, viewId);
      if (registerButton == null) {
        break missingId;
      }
      // progressIndicator is required here even though the constructor later also stores it as
      // registerButtonProgress.
      viewId = R.id.progressIndicator;
      final ProgressBar progressIndicator = ViewBindings.findChildViewById(view, viewId);
      if (progressIndicator == null) {
        break missingId;
      }
      viewId = R.id.firstNameInput;
      final TextInputEditText firstNameInput = ViewBindings.findChildViewById(view, viewId);
      if (firstNameInput == null) {
        break missingId;
      }
      viewId = R.id.lastNameInput;
      final TextInputEditText lastNameInput = ViewBindings.findChildViewById(view, viewId);
      if (lastNameInput == null) {
        break missingId;
      }
      viewId = R.id.emailInput;
      final TextInputEditText emailInput = ViewBindings.findChildViewById(view, viewId);
      if (emailInput == null) {
        break missingId;
      }
      // The nationality and gender pairs are each looked up as a layout and then its input. Each
      // of the four ids is required separately.
      viewId = R.id.nationalityLayout;
      final TextInputLayout nationalityLayout = ViewBindings.findChildViewById(view, viewId);
      if (nationalityLayout == null) {
        break missingId;
      }
      viewId = R.id.nationalityInput;
      final TextInputEditText nationalityInput = ViewBindings.findChildViewById(view, viewId);
      if (nationalityInput == null) {
        break missingId;
      }
      viewId = R.id.genderLayout;
      final TextInputLayout genderLayout = ViewBindings.findChildViewById(view, viewId);
      if (genderLayout == null) {
        break missingId;
      }
      viewId = R.id.genderInput;
      final TextInputEditText genderInput = ViewBindings.findChildViewById(view, viewId);
      if (genderInput == null) {
        break missingId;
      }
      viewId = R.id.infoText;
      final TextView infoText = ViewBindings.findChildViewById(view, viewId);
      if (infoText == null) {
        break missingId;
      }
      viewId = R.id.subtitleText;
      final TextView subtitleText = ViewBindings.findChildViewById(view, viewId);
      if (subtitleText == null) {
        break missingId;
      }
      // The three name and email layouts and ageContainer are checked after the first twenty
      // views. This matches the constructor's last four parameters.
      viewId = R.id.firstNameLayout;
      final TextInputLayout firstNameLayout = ViewBindings.findChildViewById(view, viewId);
      if (firstNameLayout == null) {
        break missingId;
      }
      viewId = R.id.lastNameLayout;
      final TextInputLayout lastNameLayout = ViewBindings.findChildViewById(view, viewId);
      if (lastNameLayout == null) {
        break missingId;
      }
      viewId = R.id.emailLayout;
      final TextInputLayout emailLayout = ViewBindings.findChildViewById(view, viewId);
      if (emailLayout == null) {
        break missingId;
      }
      // findChildViewById accepts any View subtype here, so ageContainer passes whatever kind of
      // view has this id.
      viewId = R.id.ageContainer;
      final View ageContainer = ViewBindings.findChildViewById(view, viewId);
      if (ageContainer == null) {
        break missingId;
      }
      // The constructor takes twenty-five arguments, the root plus twenty-four children. The root
      // must be a ConstraintLayout, or the cast throws ClassCastException.
      return new FragmentMaterialRegisterBinding((ConstraintLayout) view, dateOfBirthLayout,
          backButton, titleText, dateOfBirthInput, passwordInput, newsletterCheckBox, termsCheckBox,
          privacyTermsText, ageCheckBox, registerButton, progressIndicator, firstNameInput,
          lastNameInput, emailInput, nationalityLayout, nationalityInput, genderLayout, genderInput,
          infoText, subtitleText, firstNameLayout, lastNameLayout, emailLayout, ageContainer);
    }
    // getResourceName turns the failing id into its package:type/entry name for the message.
    final String resourceName = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
