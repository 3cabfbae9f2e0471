/*
 * Binds a screen made of a header, a swipe refresh layout, an app bar, a search field, a recycler
 * view and a coordinator layout. bind finds these six required children under the given root in
 * that order and throws an error naming the first one that is absent. Otherwise it casts the root
 * to ConstraintLayout and wraps all six.
 */
package nu.veldezo.event_core.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.mylaps.eventapp.ljubljanamarathon.R;

/**
 * Holds the views of fragment_mire_ria.xml; the root is a ConstraintLayout.
 */
public final class FragmentMireRiaBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final FrameLayout header;

  /**
   * Looked up by its own id, R.id.secondRefreshLayout, so it is a separate view in this layout,
   * not a second name for another field.
   */
  public final SwipeRefreshLayout secondRefreshLayout;

  public final AppBarLayout appBar;

  /**
   * Kept as a plain View, so only View methods are available without a cast.
   */
  public final View searchField;

  public final RecyclerView recyclerView;

  public final CoordinatorLayout snackbarAnchor;

  public FragmentMireRiaBinding(final ConstraintLayout rootView, final FrameLayout header,
      final SwipeRefreshLayout secondRefreshLayout, final AppBarLayout appBar,
      final View searchField, final RecyclerView recyclerView,
      final CoordinatorLayout snackbarAnchor) {
    this.rootView = rootView;
    this.header = header;
    this.secondRefreshLayout = secondRefreshLayout;
    this.appBar = appBar;
    this.searchField = searchField;
    this.recyclerView = recyclerView;
    this.snackbarAnchor = snackbarAnchor;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up each required view in turn; the first one missing ends the block with its id still in
   * viewId, so the error names exactly that view.
   */
  public static FragmentMireRiaBinding bind(final View view) {
    // Example: if appBar is absent, the break after the third lookup leaves viewId as R.id.appBar,
    // and searchField, recyclerView and snackbarAnchor are never searched for.
    int viewId;
    missingId: {
      viewId = R.id.header;
      final FrameLayout header = ViewBindings.findChildViewById(view, viewId);
      if (header == null) {
        break missingId;
      }
      viewId = R.id.secondRefreshLayout;
      final SwipeRefreshLayout secondRefreshLayout = ViewBindings.findChildViewById(view, viewId);
      if (secondRefreshLayout == null) {
        break missingId;
      }
      viewId = R.id.appBar;
      final AppBarLayout appBar = ViewBindings.findChildViewById(view, viewId);
      if (appBar == null) {
        break missingId;
      }
      viewId = R.id.searchField;
      final View searchField = ViewBindings.findChildViewById(view, viewId);
      if (searchField == null) {
        break missingId;
      }
      viewId = R.id.recyclerView;
      final RecyclerView recyclerView = ViewBindings.findChildViewById(view, viewId);
      if (recyclerView == null) {
        break missingId;
      }
      // Checked last, so a missing snackbarAnchor is reported only when the other five views were
      // found.
      viewId = R.id.snackbarAnchor;
      final CoordinatorLayout snackbarAnchor = ViewBindings.findChildViewById(view, viewId);
      if (snackbarAnchor == null) {
        break missingId;
      }
      // The argument order must match the constructor's parameters. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new FragmentMireRiaBinding((ConstraintLayout) view, header, secondRefreshLayout,
          appBar, searchField, recyclerView, snackbarAnchor);
    }
    final String resourceName = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
