/*
 * References a scrollable screen's frame, inner linear container, progress bar and list, rooted at
 * a NestedScrollView; the constructor stores each and getRoot returns the scroll view.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class NestedScrollListBinding implements ViewBinding {
  public final NestedScrollView rootView;

  public final FrameLayout frame;

  public final LinearLayout container;

  public final ProgressBar progressBar;

  /**
   * A RecyclerView inside a NestedScrollView; this class only stores it and sets no scrolling
   * behaviour.
   */
  public final RecyclerView recyclerView;

  public NestedScrollListBinding(final NestedScrollView rootView, final FrameLayout frame,
      final LinearLayout container, final ProgressBar progressBar,
      final RecyclerView recyclerView) {
    this.rootView = rootView;
    this.frame = frame;
    this.container = container;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
