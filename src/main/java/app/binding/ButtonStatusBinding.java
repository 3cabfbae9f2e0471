/*
 * Groups the views of a status row rooted at a ConstraintLayout: an EventButton, an icon, a
 * progress bar and three text labels. The constructor fills every final field once from its
 * arguments, and getRoot returns the ConstraintLayout for attaching the row.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import nu.veldezo.event_core.components.EventButton;

public final class ButtonStatusBinding implements androidx.viewbinding.ViewBinding {
  public final ConstraintLayout rootView;

  public final EventButton button;

  public final ImageView icon;

  public final ProgressBar progress;

  public final TextView firstLabel;

  public final TextView secondLabel;

  public final TextView thirdLabel;

  /**
   * Each argument goes to the field of the same name, so swapping two TextView arguments compiles
   * but puts the labels in the wrong fields.
   */
  public ButtonStatusBinding(ConstraintLayout rootView, EventButton button,
      ImageView icon, ProgressBar progress, TextView firstLabel,
      TextView secondLabel, TextView thirdLabel) {
    this.rootView = rootView;
    this.button = button;
    this.icon = icon;
    this.progress = progress;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
