/*
 * Builds a typed holder for one split row of three text views and a ProgressBar. inflate creates
 * the row detached, attaches it only on request and hands the root to bind. bind looks up the four
 * children by id and throws on the first one absent, so a returned binding holds only non-null
 * views.
 */
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mylaps.eventapp.ljubljanamarathon.R;

/**
 * Holds the views of item_split.xml; the root is a ConstraintLayout.
 */
public final class ItemSplitBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView pace;

  /**
   * The lookup result is assigned to ProgressBar, so a view of another class under this id makes
   * bind fail with ClassCastException.
   */
  public final ProgressBar progressBar;

  public final TextView splitDuration;

  public final TextView splitName;

  /**
   * Stores the views without checks; bind is what guarantees the fields are non-null.
   */
  public ItemSplitBinding(final ConstraintLayout rootView, final TextView pace,
      final ProgressBar progressBar, final TextView splitDuration, final TextView splitName) {
    this.rootView = rootView;
    this.pace = pace;
    this.progressBar = progressBar;
    this.splitDuration = splitDuration;
    this.splitName = splitName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates item_split with the parent supplying layout params,
       and adds it to the parent only when
   * attachToParent is true.
   */
  public static ItemSplitBinding inflate(final LayoutInflater inflater, final ViewGroup parent,
      final boolean attachToParent) {
    // Inflating with attach false returns the split row's ConstraintLayout itself, which bind
    // casts. parent must be non-null when attachToParent is true.
    final View root = inflater.inflate(R.layout.item_split, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in turn; the first one missing ends the block with its id still in
   * viewId, so the error names exactly that view.
   */
  public static ItemSplitBinding bind(final View view) {
    int viewId;
    missingId: {
      viewId = R.id.pace;
      final TextView pace = ViewBindings.findChildViewById(view, viewId);
      if (pace == null) {
        break missingId;
      }
      viewId = R.id.progressBar;
      final ProgressBar progressBar = ViewBindings.findChildViewById(view, viewId);
      if (progressBar == null) {
        break missingId;
      }
      viewId = R.id.splitDuration;
      final TextView splitDuration = ViewBindings.findChildViewById(view, viewId);
      if (splitDuration == null) {
        break missingId;
      }
      viewId = R.id.splitName;
      final TextView splitName = ViewBindings.findChildViewById(view, viewId);
      if (splitName == null) {
        break missingId;
      }
      return new ItemSplitBinding((ConstraintLayout) view, pace, progressBar, splitDuration,
          splitName);
    }
    // Example: if pace and progressBar resolve but splitDuration does not, viewId still holds
    // R.id.splitDuration and the thrown message names that id.
    final String resourceName = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
