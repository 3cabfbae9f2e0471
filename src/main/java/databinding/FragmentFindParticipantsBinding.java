/*
 * Binds the find-participants screen. bind finds eight required views by id and builds the holder,
 * or throws naming the first absent one. The constructor stores them and fills three alias fields
 * with the same objects, so recyclerView, refreshLayout and raceRecycler are always rvFindResults,
 * swipeAll and rvAllRaces. bind does not cover the scroll-to-top card; its getter searches for it
 * on each call.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mylaps.eventapp.ljubljanamarathon.R;

/**
 * Holds the views of fragment_find_participants.xml; the root is a ConstraintLayout.
 */
public final class FragmentFindParticipantsBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final RecyclerView rvFindResults;

  public final LinearLayout containerRaces;

  public final RecyclerView rvAllRaces;

  public final SwipeRefreshLayout swipeAll;

  /** The results list (rvFindResults) under the name the Java listeners read. */
  public final RecyclerView recyclerView;

  /** swipeAll under the name the Java listeners read. */
  public final SwipeRefreshLayout refreshLayout;

  public final ImageView iconFindSearchResults;

  public final ImageView btnFindSearch;

  public final View btnFindViewResults;

  public final View btnFindBack;

  /** The race list, under the name the Java handlers read. */
  public final RecyclerView raceRecycler;

  /**
   * Nine arguments fill twelve fields, because the aliases reuse three of them. Nothing is
   * null-checked here, so direct callers must pass views they have already found.
   */
  public FragmentFindParticipantsBinding(final ConstraintLayout rootView,
      final RecyclerView rvFindResults, final LinearLayout containerRaces,
      final RecyclerView rvAllRaces, final SwipeRefreshLayout swipeAll,
      final ImageView iconFindSearchResults, final ImageView btnFindSearch,
      final View btnFindViewResults, final View btnFindBack) {
    this.rootView = rootView;
    this.rvFindResults = rvFindResults;
    this.containerRaces = containerRaces;
    this.rvAllRaces = rvAllRaces;
    // Set from the rvAllRaces argument; the constructor has no separate raceRecycler parameter.
    this.raceRecycler = rvAllRaces;
    this.swipeAll = swipeAll;
    this.recyclerView = rvFindResults;
    this.refreshLayout = swipeAll;
    this.iconFindSearchResults = iconFindSearchResults;
    this.btnFindSearch = btnFindSearch;
    this.btnFindViewResults = btnFindViewResults;
    this.btnFindBack = btnFindBack;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up each required view in turn; the first one missing ends the block with its id still in
   * viewId, so the error names exactly that view.
   */
  public static FragmentFindParticipantsBinding bind(final View view) {
    int viewId;
    // Labeled block: the first null lookup breaks out to the throw, the later lookups never run,
    // and viewId still names the failed view.
    missingId: {
      viewId = R.id.rvFindResults;
      final RecyclerView rvFindResults = ViewBindings.findChildViewById(view, viewId);
      if (rvFindResults == null) {
        break missingId;
      }
      viewId = R.id.containerRaces;
      final LinearLayout containerRaces = ViewBindings.findChildViewById(view, viewId);
      if (containerRaces == null) {
        break missingId;
      }
      viewId = R.id.rvAllRaces;
      final RecyclerView rvAllRaces = ViewBindings.findChildViewById(view, viewId);
      if (rvAllRaces == null) {
        break missingId;
      }
      viewId = R.id.swipeAll;
      final SwipeRefreshLayout swipeAll = ViewBindings.findChildViewById(view, viewId);
      if (swipeAll == null) {
        break missingId;
      }
      viewId = R.id.iconFindSearchResults;
      final ImageView iconFindSearchResults = ViewBindings.findChildViewById(view, viewId);
      if (iconFindSearchResults == null) {
        break missingId;
      }
      viewId = R.id.btnFindSearch;
      final ImageView btnFindSearch = ViewBindings.findChildViewById(view, viewId);
      if (btnFindSearch == null) {
        break missingId;
      }
      viewId = R.id.btnFindViewResults;
      final View btnFindViewResults = ViewBindings.findChildViewById(view, viewId);
      if (btnFindViewResults == null) {
        break missingId;
      }
      viewId = R.id.btnFindBack;
      final View btnFindBack = ViewBindings.findChildViewById(view, viewId);
      if (btnFindBack == null) {
        break missingId;
      }
      // The cast requires a ConstraintLayout root; any other root throws ClassCastException even
      // when all eight views are present.
      return new FragmentFindParticipantsBinding((ConstraintLayout) view, rvFindResults,
          containerRaces, rvAllRaces, swipeAll, iconFindSearchResults, btnFindSearch,
          btnFindViewResults, btnFindBack);
    }
    // Example: if only btnFindBack is absent, seven lookups succeed, viewId holds
    // R.id.btnFindBack, and the message names it.
    final String resourceName = view.getResources().getResourceName(viewId);
    // The failure surfaces as a NullPointerException, not as a custom exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  /** The list the scroll-to-top card watches and scrolls back. */
  public RecyclerView getRecycler() {
    // Returns the results list, the same object as recyclerView, not the race list.
    return rvFindResults;
  }

  /** The scroll-to-top card, shown once the list is scrolled past its first rows. */
  public CardView getScrollToTopButton() {
    // Searched again on every call, and bind never checks for it, so this returns null when the
    // layout lacks that id.
    return rootView.findViewById(R.id.scrollToTopButton);
  }
}
