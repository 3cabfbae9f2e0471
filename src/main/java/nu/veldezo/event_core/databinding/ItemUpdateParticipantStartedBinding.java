/*
 * Turns the item_update_participant_started layout into a typed holder of seven child views, among
 * them a MaterialButton, a DonutProgress and an EventProfileStateButton, plus its root. inflate
 * creates the row detached, attaches it only on request and passes the root to bind. bind resolves
 * the children by id in a fixed order and throws on the first one absent, so every field of a
 * returned binding is non-null.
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

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.google.android.material.button.MaterialButton;
import com.mylaps.eventapp.ljubljanamarathon.R;
import nu.veldezo.event_core.components.EventProfileStateButton;

/**
 * Holds the views of item_update_participant_started.xml; the root is a ConstraintLayout.
 */
public final class ItemUpdateParticipantStartedBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * The lookup result is assigned to EventProfileStateButton, so a view of another class with this
   * id makes bind throw ClassCastException.
   */
  public final EventProfileStateButton followButton;

  public final ImageView image;

  public final TextView initials;

  /**
   * Typed as MaterialButton; a view of any other class under R.id.liveTrackingButton fails bind
   * with ClassCastException.
   */
  public final MaterialButton liveTrackingButton;

  public final DonutProgress participantProgress;

  public final TextView time;

  public final TextView title;

  /**
   * Stores references only; bind is the path that guarantees none of them is null.
   */
  public ItemUpdateParticipantStartedBinding(final ConstraintLayout rootView,
      final EventProfileStateButton followButton, final ImageView image, final TextView initials,
      final MaterialButton liveTrackingButton, final DonutProgress participantProgress,
      final TextView time, final TextView title) {
    this.rootView = rootView;
    this.followButton = followButton;
    this.image = image;
    this.initials = initials;
    this.liveTrackingButton = liveTrackingButton;
    this.participantProgress = participantProgress;
    this.time = time;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates item_update_participant_started with the parent supplying layout params,
       and adds it to the parent only when
   * attachToParent is true.
   */
  public static ItemUpdateParticipantStartedBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent,
      final boolean attachToParent) {
    // Attach false makes inflate return the row's ConstraintLayout root rather than the parent.
    // parent must be non-null when attachToParent is true.
    final View root = inflater.inflate(R.layout.item_update_participant_started, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in turn; the first one missing ends the block with its id still in
   * viewId, so the error names exactly that view.
   */
  public static ItemUpdateParticipantStartedBinding bind(final View view) {
    int viewId;
    missingId: {
      viewId = R.id.followButton;
      final EventProfileStateButton followButton = ViewBindings.findChildViewById(view, viewId);
      if (followButton == null) {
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
      viewId = R.id.liveTrackingButton;
      final MaterialButton liveTrackingButton = ViewBindings.findChildViewById(view, viewId);
      if (liveTrackingButton == null) {
        break missingId;
      }
      viewId = R.id.participantProgress;
      final DonutProgress participantProgress = ViewBindings.findChildViewById(view, viewId);
      if (participantProgress == null) {
        break missingId;
      }
      viewId = R.id.time;
      final TextView time = ViewBindings.findChildViewById(view, viewId);
      if (time == null) {
        break missingId;
      }
      viewId = R.id.title;
      final TextView title = ViewBindings.findChildViewById(view, viewId);
      if (title == null) {
        break missingId;
      }
      // Reached only after all seven lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemUpdateParticipantStartedBinding((ConstraintLayout) view, followButton, image,
          initials, liveTrackingButton, participantProgress, time, title);
    }
    // Example: if followButton, image and initials are found but liveTrackingButton is absent,
    // viewId is left at R.id.liveTrackingButton and the thrown message ends with its resource
    // name.
    final String resourceName = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
