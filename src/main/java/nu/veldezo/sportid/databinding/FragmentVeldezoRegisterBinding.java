/*
 * Gives typed access to the twenty views of the inflated register layout, all of them required.
 * bind looks each id up below an existing view in a fixed order, stops at the first one absent and
 * throws with its resource name. Only when all twenty are found does it cast the view to
 * ConstraintLayout and build the binding, which getRoot then hands back. Every field is written
 * once in the constructor and never changes afterwards.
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
import com.mylaps.eventapp.ljubljanamarathon.R;
import nu.veldezo.shared.components.VeldezoInput;

/**
 * Holds the views of fragment_veldezo_register.xml; the root is a ConstraintLayout.
 */
public final class FragmentVeldezoRegisterBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final VeldezoInput dateOfBirthInput;

  public final ImageView backButton;

  public final TextView titleView;

  public final VeldezoInput sixthInput;

  public final CheckBox newsletterCheckBox;

  public final CheckBox privacyCheckBox;

  public final TextView secondText;

  public final CheckBox termsCheckBox;

  public final MaterialButton submitButton;

  public final ProgressBar progressBar;

  public final VeldezoInput secondInput;

  public final VeldezoInput thirdInput;

  public final VeldezoInput fourthInput;

  public final VeldezoInput nationality;

  /**
   * thirdText and container are typed as plain View, so any class the layout gives these ids is
   * accepted; a caller needing more must cast them itself.
   */
  public final View thirdText;

  public final TextView subtitleView;

  public final VeldezoInput firstInput;

  public final VeldezoInput fifthInput;

  public final VeldezoInput seventhInput;

  public final View container;

  /**
   * Parameters follow the lookup order in bind, which is neither the field order nor the order of
   * the assignments below; each field is set from the parameter of the same name, so only a call
   * by position must keep this exact order.
   */
  public FragmentVeldezoRegisterBinding(final ConstraintLayout rootView,
      final VeldezoInput dateOfBirthInput, final ImageView backButton, final TextView titleView,
      final VeldezoInput sixthInput, final CheckBox newsletterCheckBox,
      final CheckBox privacyCheckBox, final TextView secondText, final CheckBox termsCheckBox,
      final MaterialButton submitButton, final ProgressBar progressBar,
      final VeldezoInput secondInput, final VeldezoInput thirdInput, final VeldezoInput fourthInput,
      final VeldezoInput nationality, final View thirdText, final TextView subtitleView, final VeldezoInput firstInput, final VeldezoInput fifthInput, final VeldezoInput seventhInput, final View container) {
    // The stores run in a different order from the parameters; each is independent of the others,
    // so their order has no effect.
    this.rootView = rootView;
    this.firstInput = firstInput;
    this.fifthInput = fifthInput;
    this.seventhInput = seventhInput;
    this.container = container;
    this.dateOfBirthInput = dateOfBirthInput;
    this.backButton = backButton;
    this.titleView = titleView;
    this.sixthInput = sixthInput;
    this.newsletterCheckBox = newsletterCheckBox;
    this.privacyCheckBox = privacyCheckBox;
    this.secondText = secondText;
    this.termsCheckBox = termsCheckBox;
    this.submitButton = submitButton;
    this.progressBar = progressBar;
    this.secondInput = secondInput;
    this.thirdInput = thirdInput;
    this.fourthInput = fourthInput;
    this.nationality = nationality;
    this.thirdText = thirdText;
    this.subtitleView = subtitleView;
  }

  @Override
  public ConstraintLayout getRoot() {
    // Returns the root given to the constructor, already typed; nothing is looked up again.
    return rootView;
  }

  /**
   * Looks up each required view in turn; the first one missing ends the block with its id still in
   * viewId, so the error names exactly that view.
   */
  public static FragmentVeldezoRegisterBinding bind(final View view) {
    int viewId;
    missingId: {
      // With both sixthInput and container absent, the lookup of sixthInput comes first, so the
      // error names sixthInput only and container is never tried.
      viewId = R.id.dateOfBirthInput;
      // findChildViewById searches the descendants of view, never view itself, and finds nothing
      // when view is not a ViewGroup, so passing a leaf view fails at this first lookup.
      final VeldezoInput dateOfBirthInput = ViewBindings.findChildViewById(view, viewId);
      if (dateOfBirthInput == null) {
        break missingId;
      }
      viewId = R.id.backButton;
      final ImageView backButton = ViewBindings.findChildViewById(view, viewId);
      if (backButton == null) {
        break missingId;
      }
      viewId = R.id.titleView;
      final TextView titleView = ViewBindings.findChildViewById(view, viewId);
      if (titleView == null) {
        break missingId;
      }
      viewId = R.id.sixthInput;
      final VeldezoInput sixthInput = ViewBindings.findChildViewById(view, viewId);
      if (sixthInput == null) {
        break missingId;
      }
      viewId = R.id.newsletterCheckBox;
      // The result is cast to the declared type on assignment; a view of the wrong class under
      // this id throws ClassCastException rather than the missing-view error.
      final CheckBox newsletterCheckBox = ViewBindings.findChildViewById(view, viewId);
      if (newsletterCheckBox == null) {
        break missingId;
      }
      viewId = R.id.privacyCheckBox;
      final CheckBox privacyCheckBox = ViewBindings.findChildViewById(view, viewId);
      if (privacyCheckBox == null) {
        break missingId;
      }
      viewId = R.id.secondText;
      final TextView secondText = ViewBindings.findChildViewById(view, viewId);
      if (secondText == null) {
        break missingId;
      }
      viewId = R.id.termsCheckBox;
      final CheckBox termsCheckBox = ViewBindings.findChildViewById(view, viewId);
      if (termsCheckBox == null) {
        break missingId;
      }
      viewId = R.id.submitButton;
      final MaterialButton submitButton = ViewBindings.findChildViewById(view, viewId);
      if (submitButton == null) {
        break missingId;
      }
      viewId = R.id.progressBar;
      final ProgressBar progressBar = ViewBindings.findChildViewById(view, viewId);
      if (progressBar == null) {
        break missingId;
      }
      viewId = R.id.secondInput;
      final VeldezoInput secondInput = ViewBindings.findChildViewById(view, viewId);
      if (secondInput == null) {
        break missingId;
      }
      viewId = R.id.thirdInput;
      final VeldezoInput thirdInput = ViewBindings.findChildViewById(view, viewId);
      if (thirdInput == null) {
        break missingId;
      }
      viewId = R.id.fourthInput;
      final VeldezoInput fourthInput = ViewBindings.findChildViewById(view, viewId);
      if (fourthInput == null) {
        break missingId;
      }
      viewId = R.id.nationality;
      final VeldezoInput nationality = ViewBindings.findChildViewById(view, viewId);
      if (nationality == null) {
        break missingId;
      }
      viewId = R.id.thirdText;
      // Declared as View, this lookup fails only when the id is absent, whatever class the view
      // has.
      final View thirdText = ViewBindings.findChildViewById(view, viewId);
      if (thirdText == null) {
        break missingId;
      }
      viewId = R.id.subtitleView;
      final TextView subtitleView = ViewBindings.findChildViewById(view, viewId);
      if (subtitleView == null) {
        break missingId;
      }
      viewId = R.id.firstInput;
      final VeldezoInput firstInput = ViewBindings.findChildViewById(view, viewId);
      if (firstInput == null) {
        break missingId;
      }
      viewId = R.id.fifthInput;
      final VeldezoInput fifthInput = ViewBindings.findChildViewById(view, viewId);
      if (fifthInput == null) {
        break missingId;
      }
      viewId = R.id.seventhInput;
      final VeldezoInput seventhInput = ViewBindings.findChildViewById(view, viewId);
      if (seventhInput == null) {
        break missingId;
      }
      viewId = R.id.container;
      final View container = ViewBindings.findChildViewById(view, viewId);
      if (container == null) {
        break missingId;
      }
      // The root is cast only after all twenty lookups succeeded, and a root of another class
      // throws ClassCastException; the arguments must stay in the constructor's positional order.
      return new FragmentVeldezoRegisterBinding((ConstraintLayout) view, dateOfBirthInput,
          backButton, titleView, sixthInput, newsletterCheckBox, privacyCheckBox, secondText,
          termsCheckBox, submitButton, progressBar, secondInput, thirdInput, fourthInput,
          nationality, thirdText, subtitleView, firstInput, fifthInput, seventhInput, container);
    }
    // getResourceName gives the package:id/name form of the failed id; throwing here means a
    // caller never receives a binding with a null field.
    final String resourceName = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
