/*
 * Holds an EventProfileStateButton root with two ImageViews and a ProgressBar; getRoot returns
 * that root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import nu.veldezo.event_core.components.EventProfileStateButton;

public final class ProfileStateBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Declared as View although the constructor accepts only an EventProfileStateButton, so code
   * needing the button's own methods must cast back.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView regIcon;

  @NonNull
  public final ImageView regImageView;

  @NonNull
  public final ProgressBar smProgressBar;

  /**
   * regIcon and regImageView are both ImageViews, so their order decides which field each lands
   * in.
   */
  public ProfileStateBinding(@NonNull EventProfileStateButton rootView, @NonNull ImageView regIcon,
      @NonNull ImageView regImageView, @NonNull ProgressBar smProgressBar) {
    this.rootView = rootView;
    this.regIcon = regIcon;
    this.regImageView = regImageView;
    this.smProgressBar = smProgressBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
