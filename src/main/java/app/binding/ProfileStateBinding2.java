/*
 * Holds a ConstraintLayout row with an EventProfileStateButton and a DonutProgress ring, and
 * exposes the button a second time as followButton. getRoot returns the layout.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.lzyzsd.circleprogress.DonutProgress;

import nu.veldezo.event_core.components.EventProfileStateButton;

public final class ProfileStateBinding2 implements androidx.viewbinding.ViewBinding {
  public final ConstraintLayout root;

  public final EventProfileStateButton stateButton;

  public final DonutProgress donutProgress;

  /** The state button under the name the participant rows use. */
  public final EventProfileStateButton followButton;

  /**
   * followButton is assigned the same object as stateButton, so listeners or styling set through
   * either name act on one view.
   */
  public ProfileStateBinding2(ConstraintLayout root, EventProfileStateButton stateButton,
      DonutProgress donutProgress, int variant) {
    this.root = root;
    this.stateButton = stateButton;
    this.donutProgress = donutProgress;
    this.followButton = stateButton;
  }

  @Override
  public final View getRoot() {
    return root;
  }
}
