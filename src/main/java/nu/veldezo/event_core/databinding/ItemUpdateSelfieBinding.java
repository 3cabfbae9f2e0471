/*
 * Builds a typed holder for a selfie update row with an image and a time text. inflate creates the
 * row detached and attaches it on request, then bind finds both children and throws naming the
 * first one absent, so a returned binding never holds a null field.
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
 * Holds the views of item_update_selfie.xml; the root is a ConstraintLayout.
 */
public final class ItemUpdateSelfieBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView image;

  public final TextView time;

  /**
   * Keeps the references without checks; bind and inflate are what ensure both are non-null.
   */
  public ItemUpdateSelfieBinding(final ConstraintLayout rootView, final ImageView image,
      final TextView time) {
    this.rootView = rootView;
    this.image = image;
    this.time = time;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates item_update_selfie with the parent supplying layout params,
       and adds it to the parent only when
   * attachToParent is true.
   */
  public static ItemUpdateSelfieBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent,
      final boolean attachToParent) {
    // With attach false, inflate returns the row's own ConstraintLayout for bind to cast. parent
    // must be non-null when attachToParent is true.
    final View root = inflater.inflate(R.layout.item_update_selfie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in turn; the first one missing ends the block with its id still in
   * viewId, so the error names exactly that view.
   */
  public static ItemUpdateSelfieBinding bind(final View view) {
    int viewId;
    missingId: {
      viewId = R.id.image;
      final ImageView image = ViewBindings.findChildViewById(view, viewId);
      if (image == null) {
        break missingId;
      }
      viewId = R.id.time;
      final TextView time = ViewBindings.findChildViewById(view, viewId);
      if (time == null) {
        break missingId;
      }
      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemUpdateSelfieBinding((ConstraintLayout) view, image, time);
    }
    // Example: if image is found but time is not, viewId holds R.id.time and the message ends with
    // that id's resource name.
    final String resourceName = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
