/*
 * Turns the item_update_participant_finished layout into a typed holder of eight child views plus
 * its root. inflate creates the row with the parent's layout params but detached, attaches it only
 * when asked and passes the root to bind. bind looks the children up by id in a fixed order, stops
 * at the first one absent and throws naming it. Any returned binding has all fields non-null, so
 * callers use them without null checks.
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
import com.mylaps.eventapp.ljubljanamarathon.R;
import nu.veldezo.event_core.components.EventProfileStateButton;

/**
 * Holds the views of item_update_participant_finished.xml; the root is a ConstraintLayout.
 */
public final class ItemUpdateParticipantFinishedBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView distance;

  public final TextView duration;

  /**
   * The lookup result is assigned to EventProfileStateButton, so a view of another class under
   * R.id.followButton throws ClassCastException in bind.
   */
  public final EventProfileStateButton followButton;

  public final ImageView image;

  public final TextView initials;

  /**
   * Typed as DonutProgress, with the same rule as followButton: a view of another class under this
   * id makes bind throw ClassCastException.
   */
  public final DonutProgress participantProgress;

  public final TextView time;

  public final TextView title;

  /**
   * Holds references only; nothing here checks for null, so use bind or inflate to keep the
   * non-null guarantee.
   */
  public ItemUpdateParticipantFinishedBinding(final ConstraintLayout rootView,
      final TextView distance, final TextView duration, final EventProfileStateButton followButton,
      final ImageView image, final TextView initials, final DonutProgress participantProgress,
      final TextView time, final TextView title) {
    this.rootView = rootView;
    this.distance = distance;
    this.duration = duration;
    this.followButton = followButton;
    this.image = image;
    this.initials = initials;
    this.participantProgress = participantProgress;
    this.time = time;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates item_update_participant_finished with the parent supplying layout params,
       and adds it to the parent only when
   * attachToParent is true.
   */
  public static ItemUpdateParticipantFinishedBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent,
      final boolean attachToParent) {
    // Passing false lets inflate return this row's own ConstraintLayout instead of the parent.
    // parent must be non-null when attachToParent is true, since addView is called on it.
    final View root = inflater.inflate(R.layout.item_update_participant_finished, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in turn; the first one missing ends the block with its id still in
   * viewId, so the error names exactly that view.
   */
  public static ItemUpdateParticipantFinishedBinding bind(final View view) {
    int viewId;
    missingId: {
      viewId = R.id.distance;
      final TextView distance = ViewBindings.findChildViewById(view, viewId);
      if (distance == null) {
        break missingId;
      }
      viewId = R.id.duration;
      final TextView duration = ViewBindings.findChildViewById(view, viewId);
      if (duration == null) {
        break missingId;
      }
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
      // Reached only after eight successful lookups; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemUpdateParticipantFinishedBinding((ConstraintLayout) view, distance, duration,
          followButton, image, initials, participantProgress, time, title);
    }
    // Example: if distance, duration and followButton resolve but image does not, viewId still
    // holds R.id.image and the message is "Missing required view with ID: " followed by that id's
    // resource name.
    final String resourceName = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
