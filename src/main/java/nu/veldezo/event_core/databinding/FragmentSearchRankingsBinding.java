/*
 * Binds the ranking search screen. bind looks up six children by id and stops at the first missing
 * one. The constructor stores them, with searchBar reachable under three more names and
 * refreshLayout under one more. Two accessors sit beside the fields. getRecycler returns the
 * stored list, while getScrollToTopButton searches the root again on each call instead of reading
 * a field.
 */
package nu.veldezo.event_core.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mylaps.eventapp.ljubljanamarathon.R;

/**
 * Holds the views of fragment_search_rankings.xml; the root is a ConstraintLayout.
 */
public final class FragmentSearchRankingsBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final RecyclerView recyclerView;

  /**
   * Search text field; searchField, header and searchInput all refer to this same EditText.
   */
  public final EditText searchBar;

  /** searchBar under the name the Java refresh callback reads. */
  public final EditText searchField;

  /** The search header the keyboard is typed into; the same view as searchBar. */
  public final EditText header;

  public final View actionButton;

  public final SwipeRefreshLayout refreshLayout;

  /** The search field; the same view as searchBar. */
  public final EditText searchInput;

  /** The pull-to-refresh layout; the same view as refreshLayout. */
  public final SwipeRefreshLayout swipeRefresh;

  public final ImageView imageView;

  /**
   * Held as a plain View. getScrollToTopButton does its own lookup by a different id rather than
   * returning this.
   */
  public final View cardView;

  /**
   * Copies references only, so the four search-field names and the two refresh names can never
   * point at different views.
   */
  public FragmentSearchRankingsBinding(final ConstraintLayout rootView,
      final RecyclerView recyclerView, final EditText searchBar, final View actionButton,
      final SwipeRefreshLayout refreshLayout, final ImageView imageView, final View cardView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.searchBar = searchBar;
    this.searchField = searchBar;
    this.header = searchBar;
    this.actionButton = actionButton;
    this.refreshLayout = refreshLayout;
    this.searchInput = searchBar;
    this.swipeRefresh = refreshLayout;
    this.imageView = imageView;
    this.cardView = cardView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up each required view in turn; the first one missing ends the block with its id still in
   * viewId, so the error names exactly that view.
   */
  public static FragmentSearchRankingsBinding bind(final View view) {
    int viewId;
    missingId: {
      viewId = R.id.recyclerView;
      final RecyclerView recyclerView = ViewBindings.findChildViewById(view, viewId);
      if (recyclerView == null) {
        break missingId;
      }
      // An EditText is required under this id; it becomes the single object behind all four
      // search-field names.
      viewId = R.id.searchBar;
      final EditText searchBar = ViewBindings.findChildViewById(view, viewId);
      if (searchBar == null) {
        break missingId;
      }
      viewId = R.id.actionButton;
      final View actionButton = ViewBindings.findChildViewById(view, viewId);
      if (actionButton == null) {
        break missingId;
      }
      viewId = R.id.refreshLayout;
      final SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(view, viewId);
      if (refreshLayout == null) {
        break missingId;
      }
      viewId = R.id.imageView;
      final ImageView imageView = ViewBindings.findChildViewById(view, viewId);
      if (imageView == null) {
        break missingId;
      }
      viewId = R.id.cardView;
      // cardView is declared as View, so any view type under this id passes the lookup.
      final View cardView = ViewBindings.findChildViewById(view, viewId);
      if (cardView == null) {
        break missingId;
      }
      // Reached only when all six lookups succeeded; the given view is cast and kept as rootView.
      return new FragmentSearchRankingsBinding((ConstraintLayout) view, recyclerView, searchBar,
          actionButton, refreshLayout, imageView, cardView);
    }
    // If the very first lookup fails, viewId is still R.id.recyclerView and the message names that
    // id.
    final String resourceName = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  /** The list the scroll-to-top card watches and scrolls back. */
  public RecyclerView getRecycler() {
    return recyclerView;
  }

  /** The scroll-to-top card, shown once the list is scrolled past its first rows. */
  public CardView getScrollToTopButton() {
    // Searches under rootView on every call instead of using a stored field, and returns null when
    // no view with this id is present there.
    return rootView.findViewById(R.id.scrollToTopButton);
  }
}
