/*
 * Gives the login screen typed access to the views of its inflated layout. bind checks seven
 * required ids in a fixed order, and the constructor takes the views in that same order. The
 * constructor also copies the sign-in button and its progress bar into two more fields. Both
 * fields of each pair therefore refer to one object. A missing view ends binding with a
 * NullPointerException naming its id.
 */
package nu.veldezo.sportid.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.mylaps.eventapp.ljubljanamarathon.R;

/**
 * Holds the views of fragment_material_login.xml; the root is a ConstraintLayout.
 */
public final class FragmentMaterialLoginBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout; getRoot returns this same object.
   */
  public final ConstraintLayout rootView;

  public final ImageView infoIcon;

  public final TextView appName;

  public final TextInputEditText passwordInput;

  public final MaterialButton signInButton;

  public final TextView resetPasswordText;

  public final ProgressBar loginProgressBar;

  public final TextInputEditText emailInput;

  // The sign-in button and its progress indicator under the names the login observers use.
  public final MaterialButton loginButton;

  public final ProgressBar loginButtonProgress;

  /**
   * Parameter order follows the lookup order in bind, with emailInput last even though it is
   * declared near the end of the field list.
   */
  public FragmentMaterialLoginBinding(final ConstraintLayout rootView, final ImageView infoIcon,
      final TextView appName, final TextInputEditText passwordInput,
      final MaterialButton signInButton, final TextView resetPasswordText,
      final ProgressBar loginProgressBar, final TextInputEditText emailInput) {
    this.rootView = rootView;
    this.infoIcon = infoIcon;
    this.appName = appName;
    this.passwordInput = passwordInput;
    this.signInButton = signInButton;
    this.resetPasswordText = resetPasswordText;
    this.loginProgressBar = loginProgressBar;
    this.emailInput = emailInput;
    // loginButton and signInButton are one object, so disabling or relabelling either changes the
    // same button. The same holds for loginButtonProgress and loginProgressBar.
    this.loginButton = signInButton;
    this.loginButtonProgress = loginProgressBar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up each required view in turn; the first one missing ends the block with its id still in
   * viewId, so the error names exactly that view.
   */
  public static FragmentMaterialLoginBinding bind(final View view) {
    int viewId;
    missingId: {
      // infoIcon is checked first, so a layout missing both infoIcon and appName reports infoIcon.
      viewId = R.id.infoIcon;
      final ImageView infoIcon = ViewBindings.findChildViewById(view, viewId);
      if (infoIcon == null) {
        break missingId;
      }
      viewId = R.id.appName;
      final TextView appName = ViewBindings.findChildViewById(view, viewId);
      if (appName == null) {
        break missingId;
      }
      viewId = R.id.passwordInput;
      final TextInputEditText passwordInput = ViewBindings.findChildViewById(view, viewId);
      if (passwordInput == null) {
        break missingId;
      }
      viewId = R.id.signInButton;
      final MaterialButton signInButton = ViewBindings.findChildViewById(view, viewId);
      if (signInButton == null) {
        break missingId;
      }
      viewId = R.id.resetPasswordText;
      final TextView resetPasswordText = ViewBindings.findChildViewById(view, viewId);
      if (resetPasswordText == null) {
        break missingId;
      }
      viewId = R.id.loginProgressBar;
      final ProgressBar loginProgressBar = ViewBindings.findChildViewById(view, viewId);
      if (loginProgressBar == null) {
        break missingId;
      }
      // emailInput is checked last. A layout missing only this view therefore passes six lookups
      // before it fails and reports emailInput.
      viewId = R.id.emailInput;
      final TextInputEditText emailInput = ViewBindings.findChildViewById(view, viewId);
      if (emailInput == null) {
        break missingId;
      }
      // The cast requires the root to be a ConstraintLayout, or it throws ClassCastException.
      return new FragmentMaterialLoginBinding((ConstraintLayout) view, infoIcon, appName,
          passwordInput, signInButton, resetPasswordText, loginProgressBar, emailInput);
    }
    // getResourceName turns the failing id into its package:type/entry name for the message.
    final String resourceName = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
