/*
 * Builds a typed holder for a header row with two text views. inflate creates the row detached,
 * attaches it only when asked and passes the root to bind. bind looks up both children and throws
 * on the first one it cannot find, so a returned binding never holds a null field.
 */
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mylaps.eventapp.ljubljanamarathon.R;

/**
 * Holds the views of item_header.xml; the root is a ConstraintLayout.
 */
public final class ItemHeaderBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView action;

  public final TextView text;

  /**
   * Keeps the references without validation; bind is the path that guarantees both are non-null.
   */
  public ItemHeaderBinding(final ConstraintLayout rootView, final TextView action,
      final TextView text) {
    this.rootView = rootView;
    this.action = action;
    this.text = text;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates item_header with the parent supplying layout params,
       and adds it to the parent only when
   * attachToParent is true.
   */
  public static ItemHeaderBinding inflate(final LayoutInflater inflater, final ViewGroup parent,
      final boolean attachToParent) {
    // With false as the third argument, inflate returns the inflated ConstraintLayout itself and
    // the parent only supplies layout params. parent must be non-null when attachToParent is true.
    final View root = inflater.inflate(R.layout.item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in turn; the first one missing ends the block with its id still in
   * viewId, so the error names exactly that view.
   */
  public static ItemHeaderBinding bind(final View view) {
    int viewId;
    missingId: {
      viewId = R.id.action;
      final TextView action = ViewBindings.findChildViewById(view, viewId);
      if (action == null) {
        break missingId;
      }
      viewId = R.id.text;
      final TextView text = ViewBindings.findChildViewById(view, viewId);
      if (text == null) {
        break missingId;
      }
      return new ItemHeaderBinding((ConstraintLayout) view, action, text);
    }
    // Reached only through a break. For example, if action is found but text is not, viewId still
    // holds R.id.text and the message ends with that id's resource name.
    final String resourceName = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
