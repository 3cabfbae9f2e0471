/*
 * Binds the FAQ article bottom sheet: bind looks up its two required children under a given root
 * and wraps them, or throws an error naming the first one it cannot find.
 */
package nu.veldezo.event_core.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mylaps.eventapp.ljubljanamarathon.R;

/**
 * Holds the views of fragment_faq_article_bottom_sheet.xml; the root is a ConstraintLayout.
 */
public final class FragmentFaqArticleBottomSheetBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final LinearLayout frame;

  public final ProgressBar progressBar;

  public FragmentFaqArticleBottomSheetBinding(final ConstraintLayout rootView,
      final LinearLayout frame, final ProgressBar progressBar) {
    this.rootView = rootView;
    this.frame = frame;
    this.progressBar = progressBar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up each required view in turn; the first one missing ends the block with its id still in
   * viewId, so the error names exactly that view.
   */
  public static FragmentFaqArticleBottomSheetBinding bind(final View view) {
    int viewId;
    // The labelled block lets every failed lookup share one error path: break skips the return and
    // lands on the throw below the block.
    missingId: {
      viewId = R.id.frame;
      final LinearLayout frame = ViewBindings.findChildViewById(view, viewId);
      if (frame == null) {
        break missingId;
      }
      viewId = R.id.progressBar;
      final ProgressBar progressBar = ViewBindings.findChildViewById(view, viewId);
      if (progressBar == null) {
        break missingId;
      }
      // Reached only when both lookups succeed. The cast assumes the passed view is the layout's
      // ConstraintLayout root and throws ClassCastException otherwise.
      return new FragmentFaqArticleBottomSheetBinding((ConstraintLayout) view, frame, progressBar);
    }
    // Example: frame is found but progressBar is missing, so viewId still holds R.id.progressBar
    // and the message ends with that resource name.
    final String resourceName = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
