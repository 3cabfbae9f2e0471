/*
 * Gives the change-password screen typed access to the views of its inflated layout. bind looks up
 * eight required ids in a fixed order and passes the found views to the constructor. The
 * constructor stores them and also copies four of them into second fields, so some views are
 * reachable under two names. The binding only keeps references into the tree passed to bind. A
 * missing view stops binding with a NullPointerException that names its id.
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
 * Holds the views of fragment_material_change_password.xml; the root is a CoordinatorLayout.
 */
public final class FragmentMaterialChangePasswordBinding implements ViewBinding {
  /**
   * The view given to bind, cast to CoordinatorLayout; getRoot returns this same object.
   */
  public final CoordinatorLayout rootView;

  public final ImageButton back;

  public final TextInputLayout currentPassword;

  public final TextInputEditText currentPasswordInput;

  public final TextInputLayout newPassword;

  public final TextInputEditText newPasswordInput;

  public final MaterialButton saveButton;

  public final ProgressBar saveButtonProgress;

  public final TextView title;

  public final ImageButton backButton;

  public final TextView messageView;

  public final MaterialButton submitButton;

  public final ProgressBar progressBar;

  /**
   * Parameter order must match the call in bind. The last four fields have no parameters of their
   * own and are filled from earlier arguments.
   */
  public FragmentMaterialChangePasswordBinding(final CoordinatorLayout rootView,
      final ImageButton back, final TextInputLayout currentPassword,
      final TextInputEditText currentPasswordInput, final TextInputLayout newPassword,
      final TextInputEditText newPasswordInput, final MaterialButton saveButton,
      final ProgressBar saveButtonProgress, final TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.currentPassword = currentPassword;
    this.currentPasswordInput = currentPasswordInput;
    this.newPassword = newPassword;
    this.newPasswordInput = newPasswordInput;
    this.saveButton = saveButton;
    this.saveButtonProgress = saveButtonProgress;
    this.title = title;
    // The fragments reach some of these views under a second name.
    this.backButton = back;
    this.messageView = title;
    this.submitButton = saveButton;
    this.progressBar = saveButtonProgress;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up each required view in turn; the first one missing ends the block with its id still in
   * viewId, so the error names exactly that view.
   */
  public static FragmentMaterialChangePasswordBinding bind(final View view) {
    int viewId;
    missingId: {
      viewId = R.id.back;
      final ImageButton back = ViewBindings.findChildViewById(view, viewId);
      if (back == null) {
        break missingId;
      }
      // currentPassword, a TextInputLayout, and currentPasswordInput, a TextInputEditText, have
      // separate ids and are each required; the same pairing repeats for newPassword and
      // newPasswordInput.
      viewId = R.id.currentPassword;
      final TextInputLayout currentPassword = ViewBindings.findChildViewById(view, viewId);
      if (currentPassword == null) {
        break missingId;
      }
      viewId = R.id.currentPasswordInput;
      final TextInputEditText currentPasswordInput = ViewBindings.findChildViewById(view, viewId);
      if (currentPasswordInput == null) {
        break missingId;
      }
      viewId = R.id.newPassword;
      final TextInputLayout newPassword = ViewBindings.findChildViewById(view, viewId);
      if (newPassword == null) {
        break missingId;
      }
      viewId = R.id.newPasswordInput;
      final TextInputEditText newPasswordInput = ViewBindings.findChildViewById(view, viewId);
      if (newPasswordInput == null) {
        break missingId;
      }
      viewId = R.id.saveButton;
      final MaterialButton saveButton = ViewBindings.findChildViewById(view, viewId);
      if (saveButton == null) {
        break missingId;
      }
      viewId = R.id.saveButtonProgress;
      final ProgressBar saveButtonProgress = ViewBindings.findChildViewById(view, viewId);
      if (saveButtonProgress == null) {
        break missingId;
      }
      // title is checked last, so a layout lacking both back and title reports only back, the
      // first failure in this order.
      viewId = R.id.title;
      final TextView title = ViewBindings.findChildViewById(view, viewId);
      if (title == null) {
        break missingId;
      }
      // All eight views were found by this point. The cast requires the root to be a
      // CoordinatorLayout, or it throws ClassCastException.
      return new FragmentMaterialChangePasswordBinding((CoordinatorLayout) view, back,
          currentPassword, currentPasswordInput, newPassword, newPasswordInput, saveButton,
          saveButtonProgress, title);
    }
    // getResourceName turns the failing id into its package:type/entry name for the message.
    final String resourceName = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
