/*
 * Holds a ScrollView screen with a title, subtitle, icon, image and two EventButtons. Arguments
 * are stored by position, and several share a type. primaryButton and secondaryButton, or icon and
 * image, therefore swap silently if passed out of order. getRoot returns the ScrollView.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import nu.veldezo.event_core.components.EventButton;

public final class ScrollButtonBinding2 implements androidx.viewbinding.ViewBinding {
  public final ScrollView scroll;

  public final EventButton primaryButton;

  public final TextView title;

  public final TextView subtitle;

  public final ImageView icon;

  public final ImageView image;

  public final EventButton secondaryButton;

  public ScrollButtonBinding2(ScrollView scroll, EventButton primaryButton, TextView title,
      TextView subtitle, ImageView icon, ImageView image, EventButton secondaryButton) {
    this.scroll = scroll;
    this.primaryButton = primaryButton;
    this.title = title;
    this.subtitle = subtitle;
    this.icon = icon;
    this.image = image;
    this.secondaryButton = secondaryButton;
  }

  @Override
  public final View getRoot() {
    return scroll;
  }
}
