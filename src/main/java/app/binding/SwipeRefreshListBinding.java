/*
 * Holds a constraint-layout screen's two lists and its swipe-refresh layout; unlike the screens
 * rooted at the refresh layout, getRoot here returns the ConstraintLayout.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import nu.veldezo.event_core.components.EventSwipeRefreshLayout;

public final class SwipeRefreshListBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final RecyclerView recyclerView;

  public final RecyclerView secondRecyclerView;

  public final EventSwipeRefreshLayout refreshLayout;

  /**
   * recyclerView and secondRecyclerView share a type, so passing them in the wrong order compiles
   * and swaps the lists.
   */
  public SwipeRefreshListBinding(final ConstraintLayout rootView,
      final RecyclerView recyclerView, final RecyclerView secondRecyclerView,
      final EventSwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
