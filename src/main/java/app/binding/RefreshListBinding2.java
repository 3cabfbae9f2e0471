/*
 * Binds a screen rooted at a CoordinatorLayout, keeping an EventActionButton, a RecyclerView and
 * an EventSwipeRefreshLayout in final fields. The constructor sets each field once, and getRoot
 * returns the CoordinatorLayout rather than the refresh layout as the view to attach.
 */
package app.binding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import nu.veldezo.event_core.components.EventActionButton;
import nu.veldezo.event_core.components.EventSwipeRefreshLayout;

public final class RefreshListBinding2 implements androidx.viewbinding.ViewBinding {
  public final CoordinatorLayout rootView;

  public final EventActionButton actionButton;

  public final RecyclerView list;

  public final EventSwipeRefreshLayout refreshLayout;

  public RefreshListBinding2(CoordinatorLayout rootView,
      EventActionButton actionButton, RecyclerView list,
      EventSwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.list = list;
    this.refreshLayout = refreshLayout;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
