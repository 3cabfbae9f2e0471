/*
 * Gives the change-password screen typed access to the views of a layout that uses VeldezoInput
 * components for both password fields. bind checks six required ids in order and passes the views
 * to the constructor. The constructor stores them and fills six more alias fields from the same
 * objects. A missing view ends binding with a NullPointerException naming its id.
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
import com.mylaps.eventapp.ljubljanamarathon.R;
import nu.veldezo.shared.components.VeldezoInput;

/**
 * Holds the views of fragment_veldezo_change_password.xml; the root is a CoordinatorLayout.
 */
public final class FragmentVeldezoChangePasswordBinding implements ViewBinding {
  /**
   * The view given to bind, cast to CoordinatorLayout; getRoot returns this same object.
   */
  public final CoordinatorLayout rootView;

  public final ImageButton back;

  public final VeldezoInput currentPassword;

  public final VeldezoInput newPassword;

  public final MaterialButton saveButton;

  public final ProgressBar saveButtonProgress;

  public final TextView title;

  public final ImageButton backButton;

  public final TextView messageView;

  /**
   * Set from currentPassword and never from a separate lookup.
   */
  public final VeldezoInput firstInput;

  public final VeldezoInput secondInput;

  public final MaterialButton submitButton;

  public final ProgressBar progressBar;

  /**
   * Six child views arrive here. The constructor then spreads them over twelve fields, so half of
   * the fields are second names.
   */
  public FragmentVeldezoChangePasswordBinding(final CoordinatorLayout rootView,
      final ImageButton back, final VeldezoInput currentPassword, final VeldezoInput newPassword,
      final MaterialButton saveButton, final ProgressBar saveButtonProgress,
      final TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.currentPassword = currentPassword;
    this.newPassword = newPassword;
    this.saveButton = saveButton;
    this.saveButtonProgress = saveButtonProgress;
    this.title = title;
    // The fragments reach some of these views under a second name.
    this.backButton = back;
    this.messageView = title;
    this.submitButton = saveButton;
    this.progressBar = saveButtonProgress;
    // firstInput is currentPassword and secondInput is newPassword. The first of the two inputs
    // therefore always holds the current password.
    this.firstInput = currentPassword;
    this.secondInput = newPassword;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up each required view in turn; the first one missing ends the block with its id still in
   * viewId, so the error names exactly that view.
   */
  public static FragmentVeldezoChangePasswordBinding bind(final View view) {
    int viewId;
    missingId: {
      viewId = R.id.back;
      final ImageButton back = ViewBindings.findChildViewById(view, viewId);
      if (back == null) {
        break missingId;
      }
      // Each password is one VeldezoInput with one id. This layout therefore needs six ids, where
      // the Material change-password binding needs eight.
      viewId = R.id.currentPassword;
      final VeldezoInput currentPassword = ViewBindings.findChildViewById(view, viewId);
      if (currentPassword == null) {
        break missingId;
      }
      viewId = R.id.newPassword;
      final VeldezoInput newPassword = ViewBindings.findChildViewById(view, viewId);
      if (newPassword == null) {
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
      viewId = R.id.title;
      final TextView title = ViewBindings.findChildViewById(view, viewId);
      if (title == null) {
        break missingId;
      }
      // The cast requires the root to be a CoordinatorLayout, or it throws ClassCastException.
      return new FragmentVeldezoChangePasswordBinding((CoordinatorLayout) view, back,
          currentPassword, newPassword, saveButton, saveButtonProgress, title);
    }
    // getResourceName turns the failing id into its package:type/entry name for the message.
    final String resourceName = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
