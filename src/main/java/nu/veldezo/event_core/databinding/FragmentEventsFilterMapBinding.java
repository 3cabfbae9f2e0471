/*
 * Gives typed access to the events filter map screen. bind(view) finds five required views under
 * the ConstraintLayout root, the last being the eventList include, and then binds that include's
 * own tree with FragmentEventsListBinding.bind. The outer binding stores the resulting nested
 * binding rather than the raw view. Callers therefore reach the list's views as
 * eventList.recyclerView, eventList.refreshLayout and so on.
 */
package nu.veldezo.event_core.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mylaps.eventapp.ljubljanamarathon.R;

/**
 * Holds the views of fragment_events_filter_map.xml: the map, the search bar with its back and
 * filter buttons, and the included list sheet (eventList) with the preset chips and the events.
 * The root is a ConstraintLayout.
 */
public final class FragmentEventsFilterMapBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final FragmentContainerView map;

  public final ImageView backButton;

  public final ImageView filterButton;

  public final EditText searchField;

  /**
   * Built by FragmentEventsListBinding.bind on the included view. A view missing inside the
   * include therefore fails the outer bind too, and the message names the inner view's id.
   */
  public final FragmentEventsListBinding eventList;

  public FragmentEventsFilterMapBinding(final ConstraintLayout rootView,
      final FragmentContainerView map, final ImageView backButton, final ImageView filterButton,
      final EditText searchField, final FragmentEventsListBinding eventList) {
    this.rootView = rootView;
    this.map = map;
    this.backButton = backButton;
    this.filterButton = filterButton;
    this.searchField = searchField;
    this.eventList = eventList;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up each required view in turn; the first one missing ends the block with its id still in
   * viewId, so the error names exactly that view.
   */
  public static FragmentEventsFilterMapBinding bind(final View view) {
    int viewId;
    missingId: {
      viewId = R.id.map;
      final FragmentContainerView map = ViewBindings.findChildViewById(view, viewId);
      if (map == null) {
        break missingId;
      }
      viewId = R.id.backButton;
      final ImageView backButton = ViewBindings.findChildViewById(view, viewId);
      if (backButton == null) {
        break missingId;
      }
      viewId = R.id.filterButton;
      final ImageView filterButton = ViewBindings.findChildViewById(view, viewId);
      if (filterButton == null) {
        break missingId;
      }
      viewId = R.id.searchField;
      final EditText searchField = ViewBindings.findChildViewById(view, viewId);
      if (searchField == null) {
        break missingId;
      }
      viewId = R.id.eventList;
      // The include is found as a plain View. Its own children are checked only when the nested
      // bind runs in the return statement below.
      final View eventList = ViewBindings.findChildViewById(view, viewId);
      if (eventList == null) {
        break missingId;
      }
      // The nested bind runs only after all five outer views are found. If it fails, the exception
      // comes from inside FragmentEventsListBinding.bind, not from the throw below, and that bind
      // also needs the include's root to be a ConstraintLayout.
      return new FragmentEventsFilterMapBinding((ConstraintLayout) view, map, backButton,
          filterButton, searchField, FragmentEventsListBinding.bind(eventList));
    }
    // getResourceName gives the package:type/entry form; a missing searchField, for example, gives
    // a message ending in id/searchField.
    final String resourceName = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
