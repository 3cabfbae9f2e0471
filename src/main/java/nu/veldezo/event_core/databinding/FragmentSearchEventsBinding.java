/*
 * Binds the event search screen. bind finds six children under the root, and the constructor then
 * exposes several of them under a second name. Each alias is a copy of the same reference, so code
 * written against either name reaches the same object. No alias needs updating on its own.
 */
package nu.veldezo.event_core.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mylaps.eventapp.ljubljanamarathon.R;
import nu.veldezo.event_core.components.EventActionButton;
import nu.veldezo.event_core.components.EventSwipeRefreshLayout;

/**
 * Holds the views of fragment_search_events.xml; the root is a ConstraintLayout.
 */
public final class FragmentSearchEventsBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /** The root, as the Java callbacks read it for its window token. */
  public final ConstraintLayout container;

  public final EventActionButton back;

  public final RecyclerView recyclerView;

  public final CardView cardView;

  public final LinearLayout searchBar;

  public final EditText searchBarInput;

  public final EventSwipeRefreshLayout swipeRefresh;

  public final EventActionButton searchButton;

  public final EditText searchField;

  public final EventSwipeRefreshLayout refreshLayout;

  public final RecyclerView recycler;

  public final CardView scrollToTopButton;

  /**
   * Takes only the six looked-up views plus the root; the alias fields are filled from these
   * parameters, not from extra lookups.
   */
  public FragmentSearchEventsBinding(final ConstraintLayout rootView, final EventActionButton back,
      final RecyclerView recyclerView, final CardView cardView, final LinearLayout searchBar,
      final EditText searchBarInput, final EventSwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    // container is not a child lookup; it is the same ConstraintLayout as rootView.
    this.container = rootView;
    this.back = back;
    this.recyclerView = recyclerView;
    this.cardView = cardView;
    this.searchBar = searchBar;
    this.searchBarInput = searchBarInput;
    this.swipeRefresh = swipeRefresh;
    // The fragments reach some of these views under a second name.
    this.searchButton = back;
    this.searchField = searchBarInput;
    this.refreshLayout = swipeRefresh;
    this.recycler = recyclerView;
    this.scrollToTopButton = cardView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up each required view in turn; the first one missing ends the block with its id still in
   * viewId, so the error names exactly that view.
   */
  public static FragmentSearchEventsBinding bind(final View view) {
    int viewId;
    missingId: {
      viewId = R.id.back;
      final EventActionButton back = ViewBindings.findChildViewById(view, viewId);
      if (back == null) {
        break missingId;
      }
      // The view with the recycler id is kept as recyclerView, and recycler is later set to the
      // same object.
      viewId = R.id.recycler;
      final RecyclerView recyclerView = ViewBindings.findChildViewById(view, viewId);
      if (recyclerView == null) {
        break missingId;
      }
      // The scrollToTopButton id is stored as cardView, and the constructor then sets
      // scrollToTopButton to that same card.
      viewId = R.id.scrollToTopButton;
      final CardView cardView = ViewBindings.findChildViewById(view, viewId);
      if (cardView == null) {
        break missingId;
      }
      viewId = R.id.searchBar;
      final LinearLayout searchBar = ViewBindings.findChildViewById(view, viewId);
      if (searchBar == null) {
        break missingId;
      }
      viewId = R.id.searchBarInput;
      final EditText searchBarInput = ViewBindings.findChildViewById(view, viewId);
      if (searchBarInput == null) {
        break missingId;
      }
      viewId = R.id.swipeRefresh;
      final EventSwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(view, viewId);
      if (swipeRefresh == null) {
        break missingId;
      }
      // All six lookups succeeded; the given view is cast to the root type.
      return new FragmentSearchEventsBinding((ConstraintLayout) view, back, recyclerView, cardView,
          searchBar, searchBarInput, swipeRefresh);
    }
    // For example, if only searchBarInput is missing, the four earlier lookups pass and the
    // message names the searchBarInput id.
    final String resourceName = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
