/*
 * Holds the find-participants views passed to its constructor; getRoot returns the
 * CoordinatorLayout. The class has no bind method, so every view must be looked up before
 * construction. Two extra fields only give the lists second names.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import nu.veldezo.event_core.components.EventActionButton;
import nu.veldezo.event_core.components.EventSwipeRefreshLayout;

/**
 * The find-participants screen bound by FindParticipantsBinder: an app bar with back and search
 * buttons over the race list and the participant list, inside a CoordinatorLayout.
 */
public final class FindParticipantsBinding2 implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final EventActionButton back;

  @NonNull
  public final RecyclerView raceRecycler;

  @NonNull
  public final RecyclerView recycler;

  /** The participant list (recycler) and the race list (raceRecycler), as the binding releaser names them. */
  public final RecyclerView recyclerView;

  /**
   * The race list again: the constructor assigns raceRecycler here, so secondList and raceRecycler
   * are always the same object.
   */
  public final RecyclerView secondList;

  @NonNull
  public final CardView scrollToTopButton;

  @NonNull
  public final EventActionButton search;

  @NonNull
  public final EventSwipeRefreshLayout swipeRefresh;

  public FindParticipantsBinding2(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView arrow,
      @NonNull EventActionButton back, @NonNull RecyclerView raceRecycler,
      @NonNull RecyclerView recycler, @NonNull CardView scrollToTopButton,
      @NonNull EventActionButton search, @NonNull EventSwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.arrow = arrow;
    this.back = back;
    this.raceRecycler = raceRecycler;
    this.recycler = recycler;
    // Both aliases are copied from the parameters, not looked up, so they always name the same
    // views as recycler and raceRecycler; an adapter or layout manager set through one name shows
    // through the other.
    this.recyclerView = recycler;
    this.secondList = raceRecycler;
    this.scrollToTopButton = scrollToTopButton;
    this.search = search;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
