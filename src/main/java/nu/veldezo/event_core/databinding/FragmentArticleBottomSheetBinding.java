/*
 * Binds the article bottom sheet layout's three child views to final fields. Callers pass the
 * inflated root, which must be a ConstraintLayout. bind finds each child by id in a fixed order
 * and then calls the constructor. The first child not found makes bind throw NullPointerException
 * naming its id.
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
 * Holds the views of fragment_article_bottom_sheet.xml; the root is a ConstraintLayout.
 */
public final class FragmentArticleBottomSheetBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * The view with id frameLayout must be a LinearLayout; any other class fails on assignment in
   * bind with ClassCastException.
   */
  public final LinearLayout frameLayout;

  public final ProgressBar progressBar;

  /**
   * Typed only as View, so a view of any class under the id photoGroup can be bound here.
   */
  public final View photoGroup;

  public FragmentArticleBottomSheetBinding(final ConstraintLayout rootView,
      final LinearLayout frameLayout, final ProgressBar progressBar, final View photoGroup) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.progressBar = progressBar;
    this.photoGroup = photoGroup;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up each required view in turn; the first one missing ends the block with its id still in
   * viewId, so the error names exactly that view.
   */
  public static FragmentArticleBottomSheetBinding bind(final View view) {
    int viewId;
    missingId: {
      // Checked first, so if several views are missing, frameLayout is the id named in the error.
      viewId = R.id.frameLayout;
      final LinearLayout frameLayout = ViewBindings.findChildViewById(view, viewId);
      if (frameLayout == null) {
        break missingId;
      }
      viewId = R.id.progressBar;
      final ProgressBar progressBar = ViewBindings.findChildViewById(view, viewId);
      if (progressBar == null) {
        break missingId;
      }
      viewId = R.id.photoGroup;
      final View photoGroup = ViewBindings.findChildViewById(view, viewId);
      if (photoGroup == null) {
        break missingId;
      }
      // The root is cast only after every child is found, so a root that is not a ConstraintLayout
      // fails here instead.
      return new FragmentArticleBottomSheetBinding((ConstraintLayout) view, frameLayout,
          progressBar, photoGroup);
    }
    // viewId still holds the id of the failed lookup; getResourceName turns it into a readable
    // name for the message.
    final String resourceName = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
