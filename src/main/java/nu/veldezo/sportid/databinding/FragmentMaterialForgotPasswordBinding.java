/*
 * Gives the forgot-password screen typed access to the views of its inflated layout. bind looks up
 * six required ids in order and hands the views to the constructor. The constructor stores each
 * view and copies several into extra fields, so one view object may be reachable under up to two
 * names. A missing view ends binding with a NullPointerException naming its id.
 */
package nu.veldezo.sportid.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mylaps.eventapp.ljubljanamarathon.R;

/**
 * Holds the views of fragment_material_forgot_password.xml; the root is a CoordinatorLayout.
 */
public final class FragmentMaterialForgotPasswordBinding implements ViewBinding {
  /**
   * The view given to bind, cast to CoordinatorLayout; getRoot returns this same object.
   */
  public final CoordinatorLayout rootView;

  public final ImageButton back;

  public final TextInputLayout email;

  /** The same view as email, under the name the Java callbacks read. */
  public final TextInputLayout emailLayout;

  public final TextInputEditText emailInput;

  public final MaterialButton resetButton;

  public final ProgressBar resetProgress;

  public final TextView title;

  public final ImageButton backButton;

  public final TextView messageView;

  public final MaterialButton submitButton;

  public final ProgressBar progressBar;

  /**
   * Takes six views plus the root. emailLayout and the four alias fields receive no parameters of
   * their own and are set from these arguments.
   */
  public FragmentMaterialForgotPasswordBinding(final CoordinatorLayout rootView,
      final ImageButton back, final TextInputLayout email, final TextInputEditText emailInput,
      final MaterialButton resetButton, final ProgressBar resetProgress, final TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.email = email;
    this.emailLayout = email;
    this.emailInput = emailInput;
    this.resetButton = resetButton;
    this.resetProgress = resetProgress;
    this.title = title;
    // The fragments reach some of these views under a second name.
    this.backButton = back;
    // messageView is the title TextView itself, so text set as a message replaces whatever the
    // title showed.
    this.messageView = title;
    this.submitButton = resetButton;
    this.progressBar = resetProgress;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up each required view in turn; the first one missing ends the block with its id still in
   * viewId, so the error names exactly that view.
   */
  public static FragmentMaterialForgotPasswordBinding bind(final View view) {
    int viewId;
    missingId: {
      viewId = R.id.back;
      final ImageButton back = ViewBindings.findChildViewById(view, viewId);
      if (back == null) {
        break missingId;
      }
      // The email wrapper and emailInput have distinct ids and are both required. Only the wrapper
      // gains an alias field.
      viewId = R.id.email;
      final TextInputLayout email = ViewBindings.findChildViewById(view, viewId);
      if (email == null) {
        break missingId;
      }
      viewId = R.id.emailInput;
      final TextInputEditText emailInput = ViewBindings.findChildViewById(view, viewId);
      if (emailInput == null) {
        break missingId;
      }
      viewId = R.id.resetButton;
      final MaterialButton resetButton = ViewBindings.findChildViewById(view, viewId);
      if (resetButton == null) {
        break missingId;
      }
      viewId = R.id.resetProgress;
      final ProgressBar resetProgress = ViewBindings.findChildViewById(view, viewId);
      if (resetProgress == null) {
        break missingId;
      }
      viewId = R.id.title;
      final TextView title = ViewBindings.findChildViewById(view, viewId);
      if (title == null) {
        break missingId;
      }
      // The cast requires the root to be a CoordinatorLayout, or it throws ClassCastException.
      return new FragmentMaterialForgotPasswordBinding((CoordinatorLayout) view, back, email,
          emailInput, resetButton, resetProgress, title);
    }
    // getResourceName turns the failing id into its package:type/entry name for the message.
    final String resourceName = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
