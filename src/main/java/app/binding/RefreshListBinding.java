/*
 * Holds a list screen under a FrameLayout root: a RecyclerView in an EventSwipeRefreshLayout, an
 * EventButton for canceling, a ConstraintLayout named btmNavManList, and a text container with its
 * TextView. The caller passes each view, and getRoot returns the FrameLayout.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import nu.veldezo.event_core.components.EventButton;
import nu.veldezo.event_core.components.EventSwipeRefreshLayout;

public final class RefreshListBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout btmNavManList;

  @NonNull
  public final EventButton cancelButton;

  @NonNull
  public final FrameLayout eventTvContainer;

  @NonNull
  public final TextView eventTvText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EventSwipeRefreshLayout swipeRefreshLayout;

  /**
   * rootView and eventTvContainer are both FrameLayouts, so a swap between them compiles, and
   * getRoot would then return the inner container.
   */
  public RefreshListBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout btmNavManList, @NonNull EventButton cancelButton,
      @NonNull FrameLayout eventTvContainer, @NonNull TextView eventTvText,
      @NonNull RecyclerView recyclerView, @NonNull EventSwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.btmNavManList = btmNavManList;
    this.cancelButton = cancelButton;
    this.eventTvContainer = eventTvContainer;
    this.eventTvText = eventTvText;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
