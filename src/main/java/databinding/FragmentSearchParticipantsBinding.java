/*
 * Binds the participant search screen. bind finds six required views by id, throws naming the
 * first absent one, and otherwise builds the holder. The constructor also fills four alias fields
 * from its own arguments, so each alias is always the same object as its source field. bind leaves
 * out the scroll-to-top card, which is searched for when its getter runs.
 */
package databinding;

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
 * Holds the views of fragment_search_participants.xml; the root is a ConstraintLayout.
 */
public final class FragmentSearchParticipantsBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final View btnSearchBack;

  public final RecyclerView rvSearchResults;

  /** The same list as rvSearchResults, under the name the Java listeners read. */
  public final RecyclerView recyclerView;

  public final View btnSearchAction;

  public final EditText searchBar;

  /** searchBar under the name the Java refresh callback reads. */
  public final EditText searchField;

  public final ImageView btnSearchFilter;

  public final SwipeRefreshLayout swipeSearch;

  /** swipeSearch under the name the Java listeners read. */
  public final SwipeRefreshLayout secondRefreshLayout;

  /** The root view, whose window token the Java listeners use to hide the keyboard. */
  public final View coordinator;

  /**
   * Seven arguments fill eleven fields. coordinator reuses the root rather than a separate view,
   * and nothing is null-checked here.
   */
  public FragmentSearchParticipantsBinding(final ConstraintLayout rootView,
      final View btnSearchBack, final RecyclerView rvSearchResults, final View btnSearchAction,
      final EditText searchBar, final ImageView btnSearchFilter,
      final SwipeRefreshLayout swipeSearch) {
    this.rootView = rootView;
    this.btnSearchBack = btnSearchBack;
    this.rvSearchResults = rvSearchResults;
    this.recyclerView = rvSearchResults;
    this.btnSearchAction = btnSearchAction;
    this.searchBar = searchBar;
    this.searchField = searchBar;
    this.btnSearchFilter = btnSearchFilter;
    this.swipeSearch = swipeSearch;
    this.secondRefreshLayout = swipeSearch;
    this.coordinator = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up each required view in turn; the first one missing ends the block with its id still in
   * viewId, so the error names exactly that view.
   */
  public static FragmentSearchParticipantsBinding bind(final View view) {
    int viewId;
    // Labeled block: the first null lookup breaks out to the throw with viewId still set, and only
    // a full run reaches the return.
    missingId: {
      viewId = R.id.btnSearchBack;
      final View btnSearchBack = ViewBindings.findChildViewById(view, viewId);
      if (btnSearchBack == null) {
        break missingId;
      }
      viewId = R.id.rvSearchResults;
      final RecyclerView rvSearchResults = ViewBindings.findChildViewById(view, viewId);
      if (rvSearchResults == null) {
        break missingId;
      }
      viewId = R.id.btnSearchAction;
      final View btnSearchAction = ViewBindings.findChildViewById(view, viewId);
      if (btnSearchAction == null) {
        break missingId;
      }
      viewId = R.id.searchBar;
      final EditText searchBar = ViewBindings.findChildViewById(view, viewId);
      if (searchBar == null) {
        break missingId;
      }
      viewId = R.id.btnSearchFilter;
      final ImageView btnSearchFilter = ViewBindings.findChildViewById(view, viewId);
      if (btnSearchFilter == null) {
        break missingId;
      }
      viewId = R.id.swipeSearch;
      final SwipeRefreshLayout swipeSearch = ViewBindings.findChildViewById(view, viewId);
      if (swipeSearch == null) {
        break missingId;
      }
      // The cast requires a ConstraintLayout root; any other root throws ClassCastException even
      // when all six views are found.
      return new FragmentSearchParticipantsBinding((ConstraintLayout) view, btnSearchBack,
          rvSearchResults, btnSearchAction, searchBar, btnSearchFilter, swipeSearch);
    }
    // Example: if btnSearchFilter is absent, four lookups succeed, the fifth breaks out with
    // viewId on that id, and swipeSearch is never searched.
    final String resourceName = view.getResources().getResourceName(viewId);
    // The failure surfaces as a NullPointerException, not as a custom exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  /** The list the scroll-to-top card watches and scrolls back. */
  public RecyclerView getRecycler() {
    // The same object as recyclerView and rvSearchResults.
    return rvSearchResults;
  }

  /** The scroll-to-top card, shown once the list is scrolled past its first rows. */
  public CardView getScrollToTopButton() {
    // Searched again on every call, and bind never checks for it, so this returns null when the
    // layout lacks that id.
    return rootView.findViewById(R.id.scrollToTopButton);
  }
}
