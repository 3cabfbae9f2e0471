/*
 * Holds a search list screen under a ConstraintLayout root: a search CardView with an inner
 * LinearLayout and an EditText, an action EventActionButton, a RecyclerView and an
 * EventSwipeRefreshLayout. The caller passes the views, and getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import nu.veldezo.event_core.components.EventActionButton;
import nu.veldezo.event_core.components.EventSwipeRefreshLayout;

public final class SearchListBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EventActionButton actionBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CardView searchCard;

  /**
   * The LinearLayout inside searchCard, held apart from the CardView so its own layout calls need
   * no lookup.
   */
  @NonNull
  public final LinearLayout searchCardLayout;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final EventSwipeRefreshLayout swipeRefreshLayout;

  /**
   * Each parameter is stored unchanged, and the seven types all differ, so the compiler catches
   * swapped arguments.
   */
  public SearchListBinding(@NonNull ConstraintLayout rootView,
      @NonNull EventActionButton actionBtn, @NonNull RecyclerView recyclerView,
      @NonNull CardView searchCard, @NonNull LinearLayout searchCardLayout,
      @NonNull EditText searchEditText,
      @NonNull EventSwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.recyclerView = recyclerView;
    this.searchCard = searchCard;
    this.searchCardLayout = searchCardLayout;
    this.searchEditText = searchEditText;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
