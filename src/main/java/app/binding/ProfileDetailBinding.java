/*
 * Holds the same views as DetailBinding, a title, an image, an empty hint, an unread count and
 * label, and action and menu EventButtons, plus an updated-at TextView, under a ConstraintLayout
 * root; getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import nu.veldezo.event_core.components.EventButton;

public final class ProfileDetailBinding implements androidx.viewbinding.ViewBinding {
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
   * The one field this class has beyond DetailBinding's set, taken as the last constructor
   * argument.
   */
  @NonNull
  public final TextView updatedAtText;

  /**
   * Five TextView parameters and two EventButton parameters share types, so argument order must
   * follow this signature exactly.
   */
  public ProfileDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull EventButton actionButton, @NonNull TextView emptyHintText,
      @NonNull ImageView imageView, @NonNull EventButton menuButton, @NonNull TextView titleText,
      @NonNull TextView unreadCountText, @NonNull TextView unreadLabelText,
      @NonNull TextView updatedAtText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.emptyHintText = emptyHintText;
    this.imageView = imageView;
    this.menuButton = menuButton;
    this.titleText = titleText;
    this.unreadCountText = unreadCountText;
    this.unreadLabelText = unreadLabelText;
    this.updatedAtText = updatedAtText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
