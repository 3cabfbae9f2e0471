/*
 * Bundles the views of a card row: a relative layout root with left and right icon containers, an
 * indicator icon, a divider, and title and subtitle text. Every reference comes from the
 * constructor and is stored as given, and getRoot returns the relative layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class CardLayoutBinding implements ViewBinding {
   public final RelativeLayout root;

   public final LinearLayout leftContainer;

   public final ImageView leftIcon;

   public final LinearLayout rightContainer;

   public final ImageView rightIcon;

   public final ImageView indicatorIcon;

   public final View divider;

   public final TextView titleView;

   public final TextView subtitleView;

   public CardLayoutBinding(final RelativeLayout root, final LinearLayout leftContainer,
       final ImageView leftIcon, final LinearLayout rightContainer, final ImageView rightIcon,
       final ImageView indicatorIcon, final View divider, final TextView titleView,
       final TextView subtitleView) {
      this.root = root;
      this.leftContainer = leftContainer;
      this.leftIcon = leftIcon;
      this.rightContainer = rightContainer;
      this.rightIcon = rightIcon;
      this.indicatorIcon = indicatorIcon;
      this.divider = divider;
      this.titleView = titleView;
      this.subtitleView = subtitleView;
   }

   @Override
   public View getRoot() {
      // Returns the root field as passed; nothing is looked up or cast here.
      return root;
   }
}
