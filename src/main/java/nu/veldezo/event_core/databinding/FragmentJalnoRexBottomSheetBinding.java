/*
 * Wraps the views of a bottom sheet that holds two linear layouts, a circular progress indicator
 * and a list. bind finds all four under the given root in that order and throws an error naming
 * the first one that is missing. Only a complete set produces a binding.
 */
package nu.veldezo.event_core.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.mylaps.eventapp.ljubljanamarathon.R;

/**
 * Holds the views of fragment_jalno_rex_bottom_sheet.xml; the root is a ConstraintLayout.
 */
public final class FragmentJalnoRexBottomSheetBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * contentLayout and container are both LinearLayouts found by different ids, so the
   * constructor's argument order decides which field gets which view.
   */
  public final LinearLayout contentLayout;

  public final LinearLayout container;

  /**
   * A Material Components indicator rather than a framework ProgressBar, so callers use the
   * Material indicator API on it.
   */
  public final CircularProgressIndicator progressIndicator;

  public final RecyclerView list;

  public FragmentJalnoRexBottomSheetBinding(final ConstraintLayout rootView,
      final LinearLayout contentLayout, final LinearLayout container,
      final CircularProgressIndicator progressIndicator, final RecyclerView list) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.container = container;
    this.progressIndicator = progressIndicator;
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
  public static FragmentJalnoRexBottomSheetBinding bind(final View view) {
    // viewId is assigned before each lookup, so after a break it names the view that was just not
    // found.
    int viewId;
    missingId: {
      viewId = R.id.contentLayout;
      final LinearLayout contentLayout = ViewBindings.findChildViewById(view, viewId);
      if (contentLayout == null) {
        break missingId;
      }
      viewId = R.id.container;
      final LinearLayout container = ViewBindings.findChildViewById(view, viewId);
      if (container == null) {
        break missingId;
      }
      viewId = R.id.progressIndicator;
      final CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(view,
          viewId);
      if (progressIndicator == null) {
        break missingId;
      }
      viewId = R.id.list;
      final RecyclerView list = ViewBindings.findChildViewById(view, viewId);
      if (list == null) {
        break missingId;
      }
      // Reached only when all four lookups returned non-null. The root must be a ConstraintLayout,
      // or the cast throws.
      return new FragmentJalnoRexBottomSheetBinding((ConstraintLayout) view, contentLayout,
          container, progressIndicator, list);
    }
    final String resourceName = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
