/*
 * Holds the notifications screen's views exactly as they are given to the constructor; getRoot
 * returns the ConstraintLayout root.
 */
package nu.veldezo.event_core.databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of fragment_notifications.xml; the root is a ConstraintLayout.
 */
public final class FragmentNotificationsBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Held as a plain View, like settingsButton, so only View methods such as click listeners are
   * available without a cast.
   */
  public final View backButton;

  public final SwipeRefreshLayout refreshLayout;

  public final RecyclerView recyclerView;

  /** Opens the notification settings. */
  public final View settingsButton;

  /**
   * backButton and settingsButton are both of type View, so swapping them still compiles. Callers
   * must keep the parameter order.
   */
  public FragmentNotificationsBinding(final ConstraintLayout rootView, final View backButton,
      final SwipeRefreshLayout refreshLayout, final RecyclerView recyclerView, final View settingsButton) {
    this.rootView = rootView;
    this.settingsButton = settingsButton;
    this.backButton = backButton;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
