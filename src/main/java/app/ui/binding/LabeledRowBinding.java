/*
 * Keeps a LinearLayout row with its title and subtitle text views, stored as the constructor
 * receives them; getRoot returns the LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class LabeledRowBinding implements ViewBinding {
   public final LinearLayout root;

   public final TextView titleView;

   public final TextView subtitleView;

   public LabeledRowBinding(final LinearLayout root, final TextView titleView,
       final TextView subtitleView, final int variant) {
      this.root = root;
      this.titleView = titleView;
      this.subtitleView = subtitleView;
   }

   @Override
   public View getRoot() {
      return root;
   }
}
