/*
 * Builds a typed holder for one follower row. inflate creates the row detached from the parent,
 * adds it only on request and passes the root to bind. bind resolves five child views by id and
 * stores them with the root in final fields. Any failed lookup throws before an object is built,
 * so every field of a returned binding is non-null. Callers read the public fields directly and
 * use getRoot to place the row.
 */
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mylaps.eventapp.ljubljanamarathon.R;

/**
 * Holds the views of item_follower.xml; the root is a ConstraintLayout.
 */
public final class ItemFollowerBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView name;

  public final TextView eventName;

  public final ImageView image;

  public final TextView initials;

  public final ImageView removeButton;

  /**
   * Stores the given views exactly as passed, with no checks; only bind verifies that each one
   * exists, so create instances through bind or inflate to keep the fields non-null.
   */
  public ItemFollowerBinding(final ConstraintLayout rootView, final TextView name,
      final TextView eventName, final ImageView image, final TextView initials,
      final ImageView removeButton) {
    this.rootView = rootView;
    this.name = name;
    this.eventName = eventName;
    this.image = image;
    this.initials = initials;
    this.removeButton = removeButton;
  }

  /**
   * Narrows the return type to ConstraintLayout so callers need no cast; it returns the same
   * object held in rootView.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates item_follower with the parent supplying layout params,
       and adds it to the parent only when
   * attachToParent is true.
   */
  public static ItemFollowerBinding inflate(final LayoutInflater inflater, final ViewGroup parent,
      final boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, so bind
    // receives and casts the ConstraintLayout; the parent still supplies layout params. When
    // attachToParent is true, parent must be non-null, since addView is called on it.
    final View root = inflater.inflate(R.layout.item_follower, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in turn; the first one missing ends the block with its id still in
   * viewId, so the error names exactly that view.
   */
  public static ItemFollowerBinding bind(final View view) {
    int viewId;
    missingId: {
      viewId = R.id.name;
      final TextView name = ViewBindings.findChildViewById(view, viewId);
      if (name == null) {
        break missingId;
      }
      viewId = R.id.eventName;
      final TextView eventName = ViewBindings.findChildViewById(view, viewId);
      if (eventName == null) {
        break missingId;
      }
      viewId = R.id.image;
      final ImageView image = ViewBindings.findChildViewById(view, viewId);
      if (image == null) {
        break missingId;
      }
      viewId = R.id.initials;
      final TextView initials = ViewBindings.findChildViewById(view, viewId);
      if (initials == null) {
        break missingId;
      }
      viewId = R.id.removeButton;
      final ImageView removeButton = ViewBindings.findChildViewById(view, viewId);
      if (removeButton == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the view passed in is not a ConstraintLayout, for
      // example when bind is handed the root of a different layout.
      return new ItemFollowerBinding((ConstraintLayout) view, name, eventName, image, initials,
          removeButton);
    }
    final String resourceName = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
