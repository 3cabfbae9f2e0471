/*
 * Binds the selfie action bottom sheet, whose only required child is a RecyclerView under a
 * FrameLayout root; bind throws naming that id if it is absent.
 */
package nu.veldezo.event_core.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mylaps.eventapp.ljubljanamarathon.R;

/**
 * Holds the views of fragment_selfie_action_bottom_sheet.xml; the root is a FrameLayout.
 */
public final class FragmentSelfieActionBottomSheetBinding implements ViewBinding {
  public final FrameLayout rootView;

  /**
   * The sheet's list, found by the recycler id.
   */
  public final RecyclerView recycler;

  public FragmentSelfieActionBottomSheetBinding(final FrameLayout rootView,
      final RecyclerView recycler) {
    this.rootView = rootView;
    this.recycler = recycler;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up each required view in turn; the first one missing ends the block with its id still in
   * viewId, so the error names exactly that view.
   */
  public static FragmentSelfieActionBottomSheetBinding bind(final View view) {
    int viewId;
    missingId: {
      viewId = R.id.recycler;
      final RecyclerView recycler = ViewBindings.findChildViewById(view, viewId);
      if (recycler == null) {
        break missingId;
      }
      // The given view must be the FrameLayout root, as the cast requires.
      return new FragmentSelfieActionBottomSheetBinding((FrameLayout) view, recycler);
    }
    // With a single lookup, viewId here is always R.id.recycler.
    final String resourceName = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
