/*
 * Stores the following screen's views passed to its constructor; getRoot returns the
 * CoordinatorLayout with its own type. The empty state is held as a nested
 * FindParticipantsBinding, so its views are reached through that binding.
 */
package app.binding;

import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import nu.veldezo.event_core.components.EventActionButton;
import nu.veldezo.event_core.components.EventSwipeRefreshLayout;

/**
 * Holds the following screen laid out with floating action buttons; FollowingBindingAdapter binds
 * it from the root view.
 */
public final class FragmentFollowingBinding implements ViewBinding {
  public final CoordinatorLayout rootView;

  public final EventActionButton addButton;

  public final EventActionButton close;

  public final FindParticipantsBinding emptyStateView;

  public final RecyclerView recycler;

  /**
   * scanQrActionButton, addButton and close share the EventActionButton type, so arguments passed
   * in the wrong order still compile; the order must follow the parameter list.
   */
  public final EventActionButton scanQrActionButton;

  public final FrameLayout scrollContainer;

  public final EventSwipeRefreshLayout swipeRefresh;

  /**
   * No lookup or null check happens here; whatever view the caller found for each slot, null
   * included, is stored unchanged.
   */
  public FragmentFollowingBinding(final CoordinatorLayout rootView,
      final EventActionButton addButton, final EventActionButton close,
      final FindParticipantsBinding emptyStateView, final RecyclerView recycler,
      final EventActionButton scanQrActionButton, final FrameLayout scrollContainer,
      final EventSwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.close = close;
    this.emptyStateView = emptyStateView;
    this.recycler = recycler;
    this.scanQrActionButton = scanQrActionButton;
    this.scrollContainer = scrollContainer;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  public final CoordinatorLayout getRoot() {
    return rootView;
  }
}
