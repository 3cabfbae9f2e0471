/*
 * Holds a title, a subtitle, an updated-at TextView and a deregister EventButton under a
 * ConstraintLayout root, each stored as given; getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import nu.veldezo.event_core.components.EventButton;

public final class InfoButtonBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final EventButton deregisterButton;

  @NonNull
  public final TextView updatedAt;

  /**
   * Three TextView parameters come in a row, subTitle then title, with updatedAt last, so the
   * order decides which text lands where.
   */
  public InfoButtonBinding(@NonNull ConstraintLayout rootView, @NonNull TextView subTitle,
      @NonNull TextView title, @NonNull EventButton deregisterButton,
      @NonNull TextView updatedAt) {
    this.rootView = rootView;
    this.subTitle = subTitle;
    this.title = title;
    this.deregisterButton = deregisterButton;
    this.updatedAt = updatedAt;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
