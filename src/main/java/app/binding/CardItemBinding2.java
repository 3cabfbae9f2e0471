/*
 * Wraps a ConstraintLayout card with an image, a title and one divider view. The divider is
 * reachable under two field names, divider and titleDivider, both set from the same argument.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class CardItemBinding2 implements androidx.viewbinding.ViewBinding {
  public final ConstraintLayout rootView;

  public final View divider;

  /** The same view as divider: the line under the title. */
  public final View titleDivider;

  public final ImageView image;

  public final TextView title;

  public CardItemBinding2(ConstraintLayout rootView, ImageView image,
      TextView title, View divider, int variant) {
    this.rootView = rootView;
    this.image = image;
    this.title = title;
    this.divider = divider;
    // Both names point at one view, so a change made through either is seen through the other.
    this.titleDivider = divider;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
