/*
 * Binds the nine views of the text input component: the edit text, its icons, the title row with
 * its info button, the error text and the validation area. bind finds all nine under the inflated
 * root before building the binding, so a successful bind means every field is non-null. The
 * constructor stores what it is given without checks. getRoot returns the ConstraintLayout that
 * holds them all.
 */
package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mylaps.eventapp.ljubljanamarathon.R;

/**
 * Holds the views of veldezo_input.xml; the root is a ConstraintLayout.
 */
public final class InputBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView clearIconImageView;

  public final EditText editText;

  public final ImageView iconImageView;

  public final LinearLayout validationContainer;

  public final View infoButton;

  public final TextView titleTextView;

  public final TextView errorTextView;

  public final ImageView validationBackground;

  public final View titleContainer;

  /**
   * Parameter order must match the order bind passes. Swapping two views of the same type, such as
   * the two TextViews or the three ImageViews, would compile and bind the wrong view.
   */
  public InputBinding(final ConstraintLayout rootView, final ImageView clearIconImageView,
      final EditText editText, final ImageView iconImageView,
      final LinearLayout validationContainer, final View infoButton, final TextView titleTextView,
      final TextView errorTextView, final ImageView validationBackground,
      final View titleContainer) {
    this.rootView = rootView;
    this.clearIconImageView = clearIconImageView;
    this.editText = editText;
    this.iconImageView = iconImageView;
    this.validationContainer = validationContainer;
    this.infoButton = infoButton;
    this.titleTextView = titleTextView;
    this.errorTextView = errorTextView;
    this.validationBackground = validationBackground;
    this.titleContainer = titleContainer;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up each required view in turn; the first one missing ends the block with its id still in
   * viewId, so the error names exactly that view.
   */
  public static InputBinding bind(final View view) {
    int viewId;
    missingId: {
      // Lookups run in declaration order and stop at the first null. With clearIconImageView and
      // editText present but iconImageView absent, the exception names iconImageView, and the
      // remaining six views are never searched.
      viewId = R.id.clearIconImageView;
      final ImageView clearIconImageView = ViewBindings.findChildViewById(view, viewId);
      if (clearIconImageView == null) {
        break missingId;
      }
      viewId = R.id.editText;
      final EditText editText = ViewBindings.findChildViewById(view, viewId);
      if (editText == null) {
        break missingId;
      }
      viewId = R.id.iconImageView;
      final ImageView iconImageView = ViewBindings.findChildViewById(view, viewId);
      if (iconImageView == null) {
        break missingId;
      }
      viewId = R.id.validationContainer;
      final LinearLayout validationContainer = ViewBindings.findChildViewById(view, viewId);
      if (validationContainer == null) {
        break missingId;
      }
      viewId = R.id.infoButton;
      final View infoButton = ViewBindings.findChildViewById(view, viewId);
      if (infoButton == null) {
        break missingId;
      }
      viewId = R.id.titleTextView;
      final TextView titleTextView = ViewBindings.findChildViewById(view, viewId);
      if (titleTextView == null) {
        break missingId;
      }
      viewId = R.id.errorTextView;
      final TextView errorTextView = ViewBindings.findChildViewById(view, viewId);
      if (errorTextView == null) {
        break missingId;
      }
      viewId = R.id.validationBackground;
      final ImageView validationBackground = ViewBindings.findChildViewById(view, viewId);
      if (validationBackground == null) {
        break missingId;
      }
      viewId = R.id.titleContainer;
      final View titleContainer = ViewBindings.findChildViewById(view, viewId);
      if (titleContainer == null) {
        break missingId;
      }
      // All nine views were found by this point, but the cast still throws ClassCastException if
      // the passed view is not a ConstraintLayout.
      return new InputBinding((ConstraintLayout) view, clearIconImageView, editText, iconImageView,
          validationContainer, infoButton, titleTextView, errorTextView, validationBackground,
          titleContainer);
    }
    // Reached only after a break, so Java's definite assignment guarantees viewId holds an id
    // here.
    final String resourceName = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
