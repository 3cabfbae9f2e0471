/*
 * Holds the views of a detail layout under a ConstraintLayout root: a title, an image, an
 * empty-state hint, an unread count with its label, and two EventButtons, one for an action and
 * one for a menu. The caller supplies every view, and getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import nu.veldezo.event_core.components.EventButton;

public final class DetailBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EventButton actionButton;

  @NonNull
  public final TextView emptyHintText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final EventButton menuButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView unreadCountText;

  @NonNull
  public final TextView unreadLabelText;

  /**
   * Each parameter goes into the field of the same name. The two EventButton parameters and the
   * four TextView parameters share types, so swapping two of them still compiles and binds the
   * wrong view.
   */
  public DetailBinding(@NonNull ConstraintLayout rootView, @NonNull EventButton actionButton,
      @NonNull TextView emptyHintText, @NonNull ImageView imageView,
      @NonNull EventButton menuButton, @NonNull TextView titleText,
      @NonNull TextView unreadCountText, @NonNull TextView unreadLabelText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.emptyHintText = emptyHintText;
    this.imageView = imageView;
    this.menuButton = menuButton;
    this.titleText = titleText;
    this.unreadCountText = unreadCountText;
    this.unreadLabelText = unreadLabelText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
