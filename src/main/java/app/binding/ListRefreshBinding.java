/*
 * Holds a LinearLayout root with an EventActionButton, a RecyclerView and an
 * EventSwipeRefreshLayout, all supplied by the caller; getRoot returns the LinearLayout.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import nu.veldezo.event_core.components.EventActionButton;
import nu.veldezo.event_core.components.EventSwipeRefreshLayout;

public final class ListRefreshBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EventActionButton actionButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EventSwipeRefreshLayout refreshLayout;

  /**
   * Each argument is stored as passed; the types all differ, so the compiler rejects a misordered
   * call.
   */
  public ListRefreshBinding(@NonNull LinearLayout rootView,
      @NonNull EventActionButton actionButton, @NonNull RecyclerView recyclerView,
      @NonNull EventSwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
