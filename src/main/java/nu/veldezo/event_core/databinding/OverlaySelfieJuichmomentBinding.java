/*
 * Binds the two text views of overlay_selfie_juichmoment: inflate builds the tree without
 * attaching it, attaches it only on request and passes the root to bind, which resolves text and
 * then time. Unlike the overlay_selfie binding there is no distance view, so only these two ids
 * are checked and no other children of the layout are held.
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
 * Holds the views of overlay_selfie_juichmoment.xml; the root is a ConstraintLayout.
 */
public final class OverlaySelfieJuichmomentBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView text;

  public final TextView time;

  public OverlaySelfieJuichmomentBinding(final ConstraintLayout rootView, final TextView text,
      final TextView time) {
    this.rootView = rootView;
    this.text = text;
    this.time = time;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates overlay_selfie_juichmoment with the parent supplying layout params,
       and adds it to the parent only when
   * attachToParent is true.
   */
  public static OverlaySelfieJuichmomentBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent,
      final boolean attachToParent) {
    // Passing false keeps inflate from adding the view itself, so it is added at most once, by the
    // branch below.
    final View root = inflater.inflate(R.layout.overlay_selfie_juichmoment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in turn; the first one missing ends the block with its id still in
   * viewId, so the error names exactly that view.
   */
  public static OverlaySelfieJuichmomentBinding bind(final View view) {
    int viewId;
    missingId: {
      viewId = R.id.text;
      final TextView text = ViewBindings.findChildViewById(view, viewId);
      if (text == null) {
        break missingId;
      }
      viewId = R.id.time;
      final TextView time = ViewBindings.findChildViewById(view, viewId);
      if (time == null) {
        break missingId;
      }
      // Both lookups succeeded; the root is cast to ConstraintLayout, so a layout whose root has
      // another type fails here with ClassCastException rather than inside the lookup block.
      return new OverlaySelfieJuichmomentBinding((ConstraintLayout) view, text, time);
    }
    final String resourceName = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
