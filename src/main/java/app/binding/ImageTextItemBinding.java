/*
 * Keeps the views of a list item rooted at a ConstraintLayout: a badge, an icon, a divider, a
 * label and a subtitle, along with an int variant given by the caller. The subtitle TextView is
 * stored twice, under subtitle and countdown.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ImageTextItemBinding implements androidx.viewbinding.ViewBinding {
  public final int variant;

  public final ConstraintLayout rootView;

  public final ImageView badge;

  public final View divider;

  public final ImageView icon;

  public final TextView label;

  public final TextView subtitle;

  /** The subtitle, which a race item fills with the countdown to its start. */
  public final TextView countdown;

  public ImageTextItemBinding(ConstraintLayout rootView, ImageView badge,
      View divider, ImageView icon, TextView label,
      TextView subtitle, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.badge = badge;
    this.divider = divider;
    this.icon = icon;
    this.label = label;
    this.subtitle = subtitle;
    // No second view is involved: text set through countdown shows in subtitle, because both
    // fields hold the same object.
    this.countdown = subtitle;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
