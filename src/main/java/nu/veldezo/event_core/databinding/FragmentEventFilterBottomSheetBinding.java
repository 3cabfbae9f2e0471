/*
 * Gives typed access to the event filter bottom sheet. bind(view) finds six required views under
 * the ConstraintLayout root in a fixed order and passes them to the constructor, which only stores
 * them. action, backbtn and reset are typed as plain View, so any widget class under those ids
 * satisfies bind. A missing view stops bind with a NullPointerException naming it, and no binding
 * is built.
 */
package nu.veldezo.event_core.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mylaps.eventapp.ljubljanamarathon.R;

/**
 * Holds the views of fragment_event_filter_bottom_sheet.xml; the root is a ConstraintLayout.
 */
public final class FragmentEventFilterBottomSheetBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final LinearLayout rootContainer;

  public final ProgressBar progressBar;

  public final View action;

  public final View backbtn;

  public final RecyclerView recyclerView;

  public final View reset;

  /**
   * Assigning reset before the other fields has no effect; what matters is that bind passes the
   * views in parameter order.
   */
  public FragmentEventFilterBottomSheetBinding(final ConstraintLayout rootView,
      final LinearLayout rootContainer, final ProgressBar progressBar, final View action,
      final View backbtn, final RecyclerView recyclerView, final View reset) {
    this.reset = reset;
    this.rootView = rootView;
    this.rootContainer = rootContainer;
    this.progressBar = progressBar;
    this.action = action;
    this.backbtn = backbtn;
    this.recyclerView = recyclerView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up each required view in turn; the first one missing ends the block with its id still in
   * viewId, so the error names exactly that view.
   */
  public static FragmentEventFilterBottomSheetBinding bind(final View view) {
    int viewId;
    // The first missing view breaks out with its id in viewId. Later views are not searched, so
    // only one missing id is ever reported.
    missingId: {
      viewId = R.id.rootContainer;
      final LinearLayout rootContainer = ViewBindings.findChildViewById(view, viewId);
      if (rootContainer == null) {
        break missingId;
      }
      viewId = R.id.progressBar;
      final ProgressBar progressBar = ViewBindings.findChildViewById(view, viewId);
      if (progressBar == null) {
        break missingId;
      }
      viewId = R.id.action;
      final View action = ViewBindings.findChildViewById(view, viewId);
      if (action == null) {
        break missingId;
      }
      viewId = R.id.backbtn;
      final View backbtn = ViewBindings.findChildViewById(view, viewId);
      if (backbtn == null) {
        break missingId;
      }
      viewId = R.id.recyclerView;
      final RecyclerView recyclerView = ViewBindings.findChildViewById(view, viewId);
      if (recyclerView == null) {
        break missingId;
      }
      viewId = R.id.reset;
      final View reset = ViewBindings.findChildViewById(view, viewId);
      if (reset == null) {
        break missingId;
      }
      // The root is not looked up. It must be the ConstraintLayout passed in, or the cast throws a
      // ClassCastException.
      return new FragmentEventFilterBottomSheetBinding((ConstraintLayout) view, rootContainer,
          progressBar, action, backbtn, recyclerView, reset);
    }
    // getResourceName gives the package:type/entry form; a missing backbtn, for example, gives a
    // message ending in id/backbtn.
    final String resourceName = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
