/*
 * Holds the views of a card with a title, a text field and two icons inside a LinearLayout root,
 * plus a variant id. Two getters expose the icons under alternate names, and getRoot returns the
 * root whatever the id.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class InputCardBinding implements ViewBinding {
  // Identifies which layout variant this shared binding class stands for.
  public final int classId;

  public final LinearLayout rootView;

  public final ImageView iconImage;

  public final EditText inputField;

  public final ImageView secondIcon;

  public final LinearLayout container;

  public final TextView titleText;

  /**
   * classId is the last parameter but is assigned first; assignment order has no effect since each
   * field is independent.
   */
  public InputCardBinding(final LinearLayout rootView, final ImageView iconImage,
      final EditText inputField, final ImageView secondIcon, final LinearLayout container,
      final TextView titleText, final int classId) {
    this.classId = classId;
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.inputField = inputField;
    this.secondIcon = secondIcon;
    this.container = container;
    this.titleText = titleText;
  }

  // The search field's icons under the names the filter callback reads.
  public ImageView getIconImageView() { return iconImage; }
  /**
   * Returns the secondIcon field, not a separate view.
   */
  public ImageView getClearIconImageView() { return secondIcon; }

  @Override
  public final View getRoot() {
    switch (classId) {
      default:
        return rootView;
    }
  }
}
