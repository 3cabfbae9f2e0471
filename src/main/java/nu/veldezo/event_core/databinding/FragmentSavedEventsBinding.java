/*
 * Wraps the saved-events screen's views in a binding. Its static bind finds each required child by
 * id, fails on the first one absent, and otherwise casts the given view to ConstraintLayout as the
 * root. The constructor only stores references; refreshLayout and swipeRefreshLayout hold the same
 * SwipeRefreshLayout. All lookups happen once, in bind, so keeping the returned object avoids
 * repeating them.
 */
package nu.veldezo.event_core.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mylaps.eventapp.ljubljanamarathon.R;

/**
 * Holds the views of fragment_saved_events.xml; the root is a ConstraintLayout.
 */
public final class FragmentSavedEventsBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final FrameLayout frameLayout;

  public final View actionButton;

  /**
   * Pull-to-refresh wrapper; also assigned to swipeRefreshLayout.
   */
  public final SwipeRefreshLayout refreshLayout;

  public final RecyclerView recyclerView;

  public final FrameLayout containerShimmer;

  /** The pull-to-refresh layout; the same view as refreshLayout. */
  public final SwipeRefreshLayout swipeRefreshLayout;

  public final TextView amountText;

  public final FrameLayout emptyState;

  /**
   * Stores the given views without checking them; bind is the path that ensures none is null.
   */
  public FragmentSavedEventsBinding(final ConstraintLayout rootView, final FrameLayout frameLayout,
      final View actionButton, final SwipeRefreshLayout refreshLayout,
      final RecyclerView recyclerView, final FrameLayout containerShimmer,
      final TextView amountText, final FrameLayout emptyState) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.actionButton = actionButton;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.containerShimmer = containerShimmer;
    this.swipeRefreshLayout = refreshLayout;
    this.amountText = amountText;
    this.emptyState = emptyState;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up each required view in turn; the first one missing ends the block with its id still in
   * viewId, so the error names exactly that view.
   */
  public static FragmentSavedEventsBinding bind(final View view) {
    int viewId;
    // The labelled block lets any failed lookup jump straight past the return to the error code
    // below, with viewId left at the id that failed.
    missingId: {
      // The lookup order decides which missing view is reported: if both frameLayout and
      // emptyState are absent, the error names frameLayout.
      viewId = R.id.frameLayout;
      final FrameLayout frameLayout = ViewBindings.findChildViewById(view, viewId);
      if (frameLayout == null) {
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
      viewId = R.id.recyclerView;
      final RecyclerView recyclerView = ViewBindings.findChildViewById(view, viewId);
      if (recyclerView == null) {
        break missingId;
      }
      viewId = R.id.containerShimmer;
      final FrameLayout containerShimmer = ViewBindings.findChildViewById(view, viewId);
      if (containerShimmer == null) {
        break missingId;
      }
      viewId = R.id.amountText;
      final TextView amountText = ViewBindings.findChildViewById(view, viewId);
      if (amountText == null) {
        break missingId;
      }
      viewId = R.id.emptyState;
      final FrameLayout emptyState = ViewBindings.findChildViewById(view, viewId);
      if (emptyState == null) {
        break missingId;
      }
      // The cast assumes the given view is the layout's ConstraintLayout root; a view of a
      // different type throws ClassCastException here.
      return new FragmentSavedEventsBinding((ConstraintLayout) view, frameLayout, actionButton,
          refreshLayout, recyclerView, containerShimmer, amountText, emptyState);
    }
    // Reached only after a break, so viewId is the id of the first missing child. getResourceName
    // turns that id into its package:type/name form for the message.
    final String resourceName = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
