/*
 * Holds a ConstraintLayout card with a title, subtitle, footer, icon and two EventButtons. The
 * constructor stores its seven arguments by position. The three TextViews share a type, as do the
 * two buttons, so passing them out of order compiles but binds the wrong views. getRoot returns
 * the layout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import nu.veldezo.event_core.components.EventButton;

public final class ButtonListBinding implements androidx.viewbinding.ViewBinding {
  public final ConstraintLayout root;

  public final EventButton primaryButton;

  public final TextView title;

  public final ImageView icon;

  public final TextView subtitle;

  public final EventButton secondaryButton;

  public final TextView footer;

  public ButtonListBinding(ConstraintLayout root, EventButton primaryButton, TextView title,
      ImageView icon, TextView subtitle, EventButton secondaryButton, TextView footer) {
    this.root = root;
    this.primaryButton = primaryButton;
    this.title = title;
    this.icon = icon;
    this.subtitle = subtitle;
    this.secondaryButton = secondaryButton;
    this.footer = footer;
  }

  @Override
  public final View getRoot() {
    return root;
  }
}
