/*
 * Binds two different card layouts behind one class. The first constructor takes a
 * ConstraintLayout root with a Flow, a Guideline and image views, plus the caller's variant. The
 * second takes a FrameLayout-rooted event card with a state button, CardView, DonutProgress and
 * SportChip, and fixes variant 2. Both fill the same slots, then point favorite, image and logo at
 * icon, overlay and indicator. getRoot picks root or container by variant, and getDonutProgress
 * exposes the separator slot.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.github.lzyzsd.circleprogress.DonutProgress;

import nu.veldezo.event_core.components.EventProfileStateButton;
import nu.veldezo.event_core.components.SportChip;

public final class CardGridBinding implements androidx.viewbinding.ViewBinding {
  // Selects which of the shared layouts this binding wraps.
  public final int variant;

  public final ViewGroup container;

  public final View divider;

  public final View background;

  public final TextView title;

  public final View overlay;

  public final ConstraintLayout root;

  public final ImageView icon;

  public final View indicator;

  public final TextView subtitle;

  public final TextView label;

  public final View separator;

  public final View footer;

  /** The event card's favourite star (the icon slot of that layout). */
  public final ImageView favorite;

  /** The event card's picture (the overlay slot of that layout). */
  public final View image;

  /** The event card's logo (the indicator slot of that layout). */
  public final View logo;

  /**
   * Parameter order differs from the second constructor's, so same-typed views passed out of place
   * compile but land in the wrong slot. Here container is a ConstraintLayout, so this form needs
   * variant 0 or 1 for getRoot to return without a cast failure.
   */
  public CardGridBinding(ConstraintLayout root, View background, TextView title, ImageView icon,
      ImageView divider, ImageView overlay, TextView subtitle, ImageView indicator,
      Guideline separator, TextView label, ConstraintLayout container, Flow footer, int variant) {
    this.variant = variant;
    this.root = root;
    this.background = background;
    this.title = title;
    this.icon = icon;
    this.divider = divider;
    this.overlay = overlay;
    this.subtitle = subtitle;
    this.indicator = indicator;
    this.separator = separator;
    this.label = label;
    this.container = container;
    this.footer = footer;
    this.favorite = icon;
    this.image = overlay;
    this.logo = indicator;
  }

  @Override
  public final View getRoot() {
    int variant = this.variant;
    ConstraintLayout root = this.root;
    // Variants 0 and 1 return the ConstraintLayout root. Any other value casts container to
    // FrameLayout. That cast holds for the second constructor (variant 2) and throws
    // ClassCastException when container is a ConstraintLayout.
    switch (variant) {
      case 0:
      case 1:
        return root;
      default:
        return (FrameLayout) container;
    }
  }

  // The progress ring (separator) under the name the progress updater reads.
  public View getDonutProgress() { return separator; }

  public CardGridBinding(FrameLayout container, FrameLayout divider, View background,
      TextView title, EventProfileStateButton overlay, ConstraintLayout root, ImageView icon,
      CardView indicator, TextView subtitle, TextView label, DonutProgress separator,
      SportChip footer) {
    // With variant 2, getRoot returns the FrameLayout container. The root field still holds a
    // ConstraintLayout, which getRoot does not return in this form.
    this.variant = 2;
    this.container = container;
    this.divider = divider;
    this.background = background;
    this.title = title;
    this.overlay = overlay;
    this.root = root;
    this.icon = icon;
    this.indicator = indicator;
    this.subtitle = subtitle;
    this.label = label;
    this.separator = separator;
    this.footer = footer;
    this.favorite = icon;
    this.image = overlay;
    this.logo = indicator;
  }
}
