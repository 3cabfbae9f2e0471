/*
 * Holds a ConstraintLayout with a title, an icon, a ProgressBar and primary and secondary
 * EventButtons. Arguments are stored as given, and only their position tells the two buttons
 * apart. getRoot returns the layout for the host to attach.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import nu.veldezo.event_core.components.EventButton;

public final class ButtonProgressBinding implements androidx.viewbinding.ViewBinding {
  public final ConstraintLayout root;

  public final EventButton primaryButton;

  public final TextView title;

  public final ImageView icon;

  public final ProgressBar progress;

  public final EventButton secondaryButton;

  public ButtonProgressBinding(ConstraintLayout root, EventButton primaryButton, TextView title,
      ImageView icon, ProgressBar progress, EventButton secondaryButton) {
    this.root = root;
    this.primaryButton = primaryButton;
    this.title = title;
    this.icon = icon;
    this.progress = progress;
    this.secondaryButton = secondaryButton;
  }

  @Override
  public final View getRoot() {
    return root;
  }
}
