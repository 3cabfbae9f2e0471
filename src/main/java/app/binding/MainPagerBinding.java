/*
 * Binds a screen rooted at a CoordinatorLayout, keeping a ViewPager2 with an
 * IndefinitePagerIndicator, a FragmentContainerView, a FrameLayout content area, a floating action
 * button, an EventActionButton and an ItemImageViewerBinding held in toolbarView. Every field is
 * final and set once by the constructor, and getRoot returns the CoordinatorLayout for attaching
 * the screen.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;

import ui.loader.ItemImageViewerBinding;
import nu.veldezo.event_core.components.EventActionButton;

public final class MainPagerBinding implements androidx.viewbinding.ViewBinding {
  public final CoordinatorLayout rootView;

  public final EventActionButton actionButton;

  public final FrameLayout content;

  public final FloatingActionButton fab;

  public final FragmentContainerView fragmentContainer;

  public final IndefinitePagerIndicator pagerIndicator;

  public final ViewPager2 viewPager;

  public final ItemImageViewerBinding toolbarView;

  /**
   * The parameter order differs from the field declarations, with content last; each argument is
   * stored by name, so callers must follow this list.
   */
  public MainPagerBinding(CoordinatorLayout rootView,
      EventActionButton actionButton, ItemImageViewerBinding toolbarView,
      FloatingActionButton fab, FragmentContainerView fragmentContainer,
      IndefinitePagerIndicator pagerIndicator, ViewPager2 viewPager,
      FrameLayout content) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.toolbarView = toolbarView;
    this.fab = fab;
    this.fragmentContainer = fragmentContainer;
    this.pagerIndicator = pagerIndicator;
    this.viewPager = viewPager;
    this.content = content;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
