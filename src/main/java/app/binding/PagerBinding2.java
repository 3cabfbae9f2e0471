/*
 * Holds a pager screen: a ConstraintLayout root with a ViewPager2, a PageIndicatorView and two
 * EventActionButtons stored as startButton and endButton. Both buttons share a type, so swapping
 * those constructor arguments compiles but exchanges them. getRoot returns the root layout.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.rd.PageIndicatorView;

import nu.veldezo.event_core.components.EventActionButton;

public final class PagerBinding2 implements androidx.viewbinding.ViewBinding {
  public final ConstraintLayout root;

  public final EventActionButton startButton;

  public final ViewPager2 pager;

  public final PageIndicatorView pageIndicator;

  public final EventActionButton endButton;

  public PagerBinding2(ConstraintLayout root, EventActionButton startButton, ViewPager2 pager,
      PageIndicatorView pageIndicator, EventActionButton endButton) {
    this.root = root;
    this.startButton = startButton;
    this.pager = pager;
    this.pageIndicator = pageIndicator;
    this.endButton = endButton;
  }

  @Override
  public final View getRoot() {
    return root;
  }
}
