/*
 * Holds a scrolling detail screen: an EventActionButton, an EventProfileStateButton, an image with
 * title, subtitle and footer texts, and a FragmentContainerView. It also has two MaterialCardViews
 * and a FrameLayout. The constructor only copies its eleven arguments, and getRoot returns the
 * ScrollView.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.card.MaterialCardView;

import nu.veldezo.event_core.components.EventActionButton;
import nu.veldezo.event_core.components.EventProfileStateButton;

public final class ScrollDetailBinding implements androidx.viewbinding.ViewBinding {
  public final ScrollView scroll;

  public final EventActionButton primaryButton;

  public final EventProfileStateButton stateButton;

  public final ImageView image;

  public final TextView title;

  public final FragmentContainerView fragmentContainer;

  public final MaterialCardView card;

  public final FrameLayout frame;

  public final MaterialCardView secondaryCard;

  public final TextView subtitle;

  public final TextView footer;

  /**
   * card and secondaryCard share a type, as do the three TextViews, so their order at the call
   * site decides which view each field holds. Nothing is checked for null.
   */
  public ScrollDetailBinding(ScrollView scroll, EventActionButton primaryButton,
      EventProfileStateButton stateButton, ImageView image, TextView title,
      FragmentContainerView fragmentContainer, MaterialCardView card, FrameLayout frame,
      MaterialCardView secondaryCard, TextView subtitle, TextView footer) {
    this.scroll = scroll;
    this.primaryButton = primaryButton;
    this.stateButton = stateButton;
    this.image = image;
    this.title = title;
    this.fragmentContainer = fragmentContainer;
    this.card = card;
    this.frame = frame;
    this.secondaryCard = secondaryCard;
    this.subtitle = subtitle;
    this.footer = footer;
  }

  @Override
  public final View getRoot() {
    return scroll;
  }
}
