/*
 * Gives typed access to the views of the inflated login layout so callers need no lookups of their
 * own. bind checks every required id below an existing view and only then builds the binding, so a
 * binding it returns never holds a null view. getRoot returns the root given to the constructor,
 * which bind fills with the view it was passed. The four alias fields point at the same objects as
 * their twins, so a change made through one name shows through the other.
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
import com.mylaps.eventapp.ljubljanamarathon.R;
import nu.veldezo.shared.components.VeldezoInput;

/**
 * Holds the views of fragment_veldezo_login.xml; the root is a ConstraintLayout.
 */
public final class FragmentVeldezoLoginBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView infoIcon;

  public final TextView appName;

  public final VeldezoInput loginPassword;

  public final MaterialButton signInButton;

  public final TextView resetPasswordText;

  public final ProgressBar loginProgressBar;

  public final VeldezoInput loginEmail;

  // The same views under the names the login observers use.
  public final MaterialButton loginButton;

  public final ProgressBar loginButtonProgress;

  public final VeldezoInput emailInput;

  public final VeldezoInput passwordInput;

  /**
   * Each alias is filled from the same argument as its twin (loginButton from signInButton,
   * loginButtonProgress from loginProgressBar, emailInput from loginEmail, passwordInput from
   * loginPassword), so the pairs can never differ.
   */
  public FragmentVeldezoLoginBinding(final ConstraintLayout rootView, final ImageView infoIcon,
      final TextView appName, final VeldezoInput loginPassword, final MaterialButton signInButton,
      final TextView resetPasswordText, final ProgressBar loginProgressBar,
      final VeldezoInput loginEmail) {
    this.rootView = rootView;
    this.infoIcon = infoIcon;
    this.appName = appName;
    this.loginPassword = loginPassword;
    this.signInButton = signInButton;
    this.resetPasswordText = resetPasswordText;
    this.loginProgressBar = loginProgressBar;
    this.loginEmail = loginEmail;
    this.loginButton = signInButton;
    this.loginButtonProgress = loginProgressBar;
    this.emailInput = loginEmail;
    this.passwordInput = loginPassword;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up each required view in turn; the first one missing ends the block with its id still in
   * viewId, so the error names exactly that view.
   */
  public static FragmentVeldezoLoginBinding bind(final View view) {
    int viewId;
    missingId: {
      viewId = R.id.infoIcon;
      // findChildViewById looks through the descendants of view but never matches view itself, so
      // the root's own id does not count. The result is cast to the declared type, and a view of
      // another class throws ClassCastException here instead of reaching the missing-view error.
      final ImageView infoIcon = ViewBindings.findChildViewById(view, viewId);
      if (infoIcon == null) {
        break missingId;
      }
      viewId = R.id.appName;
      final TextView appName = ViewBindings.findChildViewById(view, viewId);
      if (appName == null) {
        break missingId;
      }
      viewId = R.id.loginPassword;
      final VeldezoInput loginPassword = ViewBindings.findChildViewById(view, viewId);
      if (loginPassword == null) {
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
      viewId = R.id.loginEmail;
      final VeldezoInput loginEmail = ViewBindings.findChildViewById(view, viewId);
      if (loginEmail == null) {
        break missingId;
      }
      // The root is cast only after all seven lookups succeeded; a root of any other class fails
      // here with ClassCastException.
      return new FragmentVeldezoLoginBinding((ConstraintLayout) view, infoIcon, appName,
          loginPassword, signInButton, resetPasswordText, loginProgressBar, loginEmail);
    }
    // getResourceName gives the full package:id/name form, e.g. ending in id/appName when that
    // lookup failed; throwing keeps callers from ever getting a binding with a gap.
    final String resourceName = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
