/*
 * Binds the three text views of the selfie overlay: inflate produces a detached root, adds it to
 * the parent on request and passes it to bind, which resolves text, distance and time in that
 * order. The fields are final references set once, and a layout missing any of the three views
 * fails at bind time rather than later when a field is read.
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
 * Holds the views of overlay_selfie.xml; the root is a ConstraintLayout.
 */
public final class OverlaySelfieBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView text;

  public final TextView distance;

  public final TextView time;

  public OverlaySelfieBinding(final ConstraintLayout rootView, final TextView text,
      final TextView distance, final TextView time) {
    this.rootView = rootView;
    this.text = text;
    this.distance = distance;
    this.time = time;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates overlay_selfie with the parent supplying layout params,
       and adds it to the parent only when
   * attachToParent is true.
   */
  public static OverlaySelfieBinding inflate(final LayoutInflater inflater, final ViewGroup parent,
      final boolean attachToParent) {
    // The inflated view is not attached here, so the addView below is the only attach step, and a
    // caller passing false decides itself when the view joins the hierarchy.
    final View root = inflater.inflate(R.layout.overlay_selfie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in turn; the first one missing ends the block with its id still in
   * viewId, so the error names exactly that view.
   */
  public static OverlaySelfieBinding bind(final View view) {
    int viewId;
    missingId: {
      viewId = R.id.text;
      final TextView text = ViewBindings.findChildViewById(view, viewId);
      if (text == null) {
        break missingId;
      }
      viewId = R.id.distance;
      final TextView distance = ViewBindings.findChildViewById(view, viewId);
      if (distance == null) {
        break missingId;
      }
      viewId = R.id.time;
      final TextView time = ViewBindings.findChildViewById(view, viewId);
      if (time == null) {
        break missingId;
      }
      // Reached only when all three lookups succeeded; the cast assumes the layout root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new OverlaySelfieBinding((ConstraintLayout) view, text, distance, time);
    }
    final String resourceName = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
