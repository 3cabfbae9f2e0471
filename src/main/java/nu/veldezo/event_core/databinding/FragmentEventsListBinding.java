/*
 * Gives typed access to the events list layout. bind(view) finds the refresh layout and two
 * recyclers under the ConstraintLayout root and passes them to the constructor, which also stores
 * refreshLayout a second time as swipeRefresh. FragmentEventsFilterMapBinding calls this bind on
 * its eventList include's root, so a failure here also fails that outer bind.
 */
package nu.veldezo.event_core.databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mylaps.eventapp.ljubljanamarathon.R;

/**
 * Holds the views of fragment_events_list.xml; the root is a ConstraintLayout.
 */
public final class FragmentEventsListBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final SwipeRefreshLayout refreshLayout;

  /** refreshLayout under the name the Java callbacks read. */
  public final SwipeRefreshLayout swipeRefresh;

  public final RecyclerView recyclerView;

  public final RecyclerView secondRecyclerView;

  public FragmentEventsListBinding(final ConstraintLayout rootView,
      final SwipeRefreshLayout refreshLayout, final RecyclerView recyclerView,
      final RecyclerView secondRecyclerView) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    // Only a copy of the reference: refreshLayout and swipeRefresh are the same
    // SwipeRefreshLayout, so one setRefreshing call updates both names.
    this.swipeRefresh = refreshLayout;
    this.recyclerView = recyclerView;
    this.secondRecyclerView = secondRecyclerView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up each required view in turn; the first one missing ends the block with its id still in
   * viewId, so the error names exactly that view.
   */
  public static FragmentEventsListBinding bind(final View view) {
    int viewId;
    // The views are checked in constructor order. The first missing one breaks out with its id
    // kept in viewId for the message below.
    missingId: {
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
      viewId = R.id.secondRecyclerView;
      final RecyclerView secondRecyclerView = ViewBindings.findChildViewById(view, viewId);
      if (secondRecyclerView == null) {
        break missingId;
      }
      // When bound as an include, the included layout's root must itself be this ConstraintLayout,
      // or the cast fails.
      return new FragmentEventsListBinding((ConstraintLayout) view, refreshLayout, recyclerView,
          secondRecyclerView);
    }
    // getResourceName gives the package:type/entry form; a missing secondRecyclerView gives a
    // message ending in id/secondRecyclerView.
    final String resourceName = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
