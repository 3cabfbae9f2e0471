/*
 * Holds a pager screen rooted at a ConstraintLayout: a ViewPager2, an EventActionButton, left and
 * right EventButtons and a ComposeView. The constructor fills each final field once, and getRoot
 * returns the ConstraintLayout.
 */
package app.binding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import nu.veldezo.event_core.components.EventActionButton;
import nu.veldezo.event_core.components.EventButton;

public final class PagerBinding3 implements androidx.viewbinding.ViewBinding {
  public final ConstraintLayout rootView;

  public final EventActionButton actionButton;

  public final ComposeView composeView;

  public final EventButton leftButton;

  public final EventButton rightButton;

  public final ViewPager2 viewPager;

  /**
   * leftButton and rightButton are both EventButton, so passing them in the wrong order compiles
   * and swaps which field each lands in.
   */
  public PagerBinding3(ConstraintLayout rootView,
      EventActionButton actionButton, ViewPager2 viewPager,
      EventButton leftButton, EventButton rightButton,
      ComposeView composeView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.viewPager = viewPager;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.composeView = composeView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
