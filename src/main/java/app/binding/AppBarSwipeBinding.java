/*
 * Holds direct references to the views of a screen whose root is a swipe-refresh layout containing
 * an app bar, a search field and a list, so callers reach each view through a field instead of
 * looking it up. The constructor only stores what it is given, and getRoot hands back the root.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBinding;

import nu.veldezo.event_core.components.EventSwipeRefreshLayout;

public final class AppBarSwipeBinding implements ViewBinding {
  public final EventSwipeRefreshLayout rootView;

  public final AppBarLayout appBar;

  public final ConstraintLayout root;

  public final RecyclerView recyclerView;

  public final EditText searchField;

  public final CoordinatorLayout coordinator;

  /**
   * Same type as rootView; the constructor stores both as passed and does not check whether they
   * are one view.
   */
  public final EventSwipeRefreshLayout refreshLayout;

  public AppBarSwipeBinding(final EventSwipeRefreshLayout rootView, final AppBarLayout appBar,
      final ConstraintLayout root, final RecyclerView recyclerView,
      final EditText searchField, final CoordinatorLayout coordinator,
      final EventSwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.root = root;
    this.recyclerView = recyclerView;
    this.searchField = searchField;
    this.coordinator = coordinator;
    this.refreshLayout = refreshLayout;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
