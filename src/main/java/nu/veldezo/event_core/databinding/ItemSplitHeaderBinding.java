/*
 * Builds a holder for a split header layout that exposes no child views, so the class holds only
 * its root. inflate creates the view detached and adds it on request. bind only rejects null and
 * casts.
 */
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mylaps.eventapp.ljubljanamarathon.R;

/**
 * Holds the views of item_split_header.xml; the root is a ConstraintLayout.
 */
public final class ItemSplitHeaderBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public ItemSplitHeaderBinding(final ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates item_split_header with the parent supplying layout params,
       and adds it to the parent only when
   * attachToParent is true.
   */
  public static ItemSplitHeaderBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent,
      final boolean attachToParent) {
    // Attach is passed as false so inflate returns the inflated header root rather than the
    // parent. parent must be non-null when attachToParent is true.
    final View root = inflater.inflate(R.layout.item_split_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The layout has no child views to look up, so only the root is checked and cast.
   */
  public static ItemSplitHeaderBinding bind(final View view) {
    // Null is the only case checked, and it throws with the message "rootView".
    if (view == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the view is not a ConstraintLayout.
    return new ItemSplitHeaderBinding((ConstraintLayout) view);
  }
}
