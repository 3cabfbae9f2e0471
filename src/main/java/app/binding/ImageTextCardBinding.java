/*
 * Holds an icon and a title under a LinearLayout root; classId is stored with them but does not
 * change which view getRoot returns.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ImageTextCardBinding implements ViewBinding {
  // Identifies which layout variant this shared binding class stands for.
  public final int classId;

  public final LinearLayout rootView;

  public final ImageView iconImage;

  public final TextView titleText;

  public ImageTextCardBinding(final LinearLayout rootView, final ImageView iconImage,
      final TextView titleText, final int classId) {
    this.classId = classId;
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.titleText = titleText;
  }

  @Override
  public final View getRoot() {
    // Only a default branch exists, so any classId value yields rootView.
    switch (classId) {
      default:
        return rootView;
    }
  }
}
