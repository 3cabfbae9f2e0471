/*
 * Binds the anonymous-name onboarding layout. bind(view) finds four children of the root by id and
 * stops at the first absent one with a NullPointerException naming it. Otherwise it hands them to
 * the constructor with the root cast to ConstraintLayout. The constructor also stores the primary
 * and secondary buttons a second time as startButton and registerButton, so each of those pairs of
 * fields holds one view instance.
 */
package nu.veldezo.event_core.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import nu.veldezo.event_core.components.EventInput;

import com.mylaps.eventapp.ljubljanamarathon.R;

/**
 * Holds the views of fragment_onboarding_anonymous_name.xml; the root is a ConstraintLayout.
 */
public final class FragmentOnboardingAnonymousNameBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final EventInput inputField;

  public final View secondaryButton;

  public final TextView primaryButton;

  /** The progress shown while the name is saved or skipped. */
  public final ProgressBar loader;

  /** The primary button under the name the loading and enabling handlers use. */
  public final TextView startButton;

  /** The secondary button under the name the loading handler uses. */
  public final View registerButton;

  public FragmentOnboardingAnonymousNameBinding(final ConstraintLayout rootView,
      final EventInput inputField, final View secondaryButton, final TextView primaryButton,
      final ProgressBar loader) {
    this.rootView = rootView;
    this.inputField = inputField;
    this.secondaryButton = secondaryButton;
    this.primaryButton = primaryButton;
    this.loader = loader;
    // startButton and primaryButton are the same TextView, not copies, so a text or enabled change
    // made through either name shows through the other.
    this.startButton = primaryButton;
    // registerButton is the same View as secondaryButton, so a listener set through one name is
    // the listener of the other.
    this.registerButton = secondaryButton;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up each required view in turn; the first one missing ends the block with its id still in
   * viewId, so the error names exactly that view.
   */
  public static FragmentOnboardingAnonymousNameBinding bind(final View view) {
    // Each lookup assigns viewId before searching, so a break leaves viewId holding the id that
    // failed. For example, a layout with no loader breaks at the fourth check with viewId equal to
    // R.id.loader.
    int viewId;
    missingId: {
      viewId = R.id.inputField;
      final EventInput inputField = ViewBindings.findChildViewById(view, viewId);
      if (inputField == null) {
        break missingId;
      }
      viewId = R.id.secondaryButton;
      final View secondaryButton = ViewBindings.findChildViewById(view, viewId);
      if (secondaryButton == null) {
        break missingId;
      }
      viewId = R.id.primaryButton;
      final TextView primaryButton = ViewBindings.findChildViewById(view, viewId);
      if (primaryButton == null) {
        break missingId;
      }
      viewId = R.id.loader;
      final ProgressBar loader = ViewBindings.findChildViewById(view, viewId);
      if (loader == null) {
        break missingId;
      }
      // Reached only when all four lookups succeeded; the cast throws ClassCastException if the
      // passed view is not a ConstraintLayout.
      return new FragmentOnboardingAnonymousNameBinding((ConstraintLayout) view, inputField,
          secondaryButton, primaryButton, loader);
    }
    // getResourceName turns the failed id into its package-qualified name, so the message ends in
    // something like id/loader rather than a bare number.
    final String resourceName = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
