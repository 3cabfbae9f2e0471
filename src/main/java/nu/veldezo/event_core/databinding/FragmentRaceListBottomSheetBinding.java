/*
 * Wraps the race-list bottom sheet, a ConstraintLayout whose only required child is the
 * RecyclerView list. bind(view) looks that child up and throws an error naming its id if it is
 * absent; otherwise it builds the binding with the root cast to ConstraintLayout.
 */
package nu.veldezo.event_core.databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mylaps.eventapp.ljubljanamarathon.R;

/**
 * Holds the views of fragment_race_list_bottom_sheet.xml; the root is a ConstraintLayout.
 */
public final class FragmentRaceListBottomSheetBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * The only child this binding exposes; bind guarantees it is non-null.
   */
  public final RecyclerView list;

  public FragmentRaceListBottomSheetBinding(final ConstraintLayout rootView,
      final RecyclerView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up each required view in turn; the first one missing ends the block with its id still in
   * viewId, so the error names exactly that view.
   */
  public static FragmentRaceListBottomSheetBinding bind(final View view) {
    int viewId;
    missingId: {
      // With a single lookup, viewId always holds R.id.list when the error path runs.
      viewId = R.id.list;
      final RecyclerView list = ViewBindings.findChildViewById(view, viewId);
      if (list == null) {
        break missingId;
      }
      // A root that is not a ConstraintLayout fails at this cast with a ClassCastException rather
      // than the missing-view error.
      return new FragmentRaceListBottomSheetBinding((ConstraintLayout) view, list);
    }
    final String resourceName = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
