/*
 * Builds a typed holder for one participant profile row of eight child views, including custom
 * types such as EventProfileStateButton, DonutProgress and SportChip. inflate builds the row
 * detached, adds it only when attachToParent is true, and calls bind. bind resolves each child by
 * id in a fixed order and throws on the first one absent, so every field of a returned binding is
 * non-null.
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
import nu.veldezo.event_core.components.SportChip;

/**
 * Holds the views of item_participant_profile.xml, one followed participant in a list.
 */
public final class ItemParticipantProfileBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Declared as a plain View, so a view of any class carrying this id satisfies the lookup.
   */
  public final View divider;

  public final TextView eventName;

  public final EventProfileStateButton followButton;

  public final ImageView image;

  public final TextView initials;

  public final TextView name;

  public final DonutProgress progress;

  public final SportChip sport;

  public ItemParticipantProfileBinding(final ConstraintLayout rootView, final View divider,
      final TextView eventName, final EventProfileStateButton followButton, final ImageView image,
      final TextView initials, final TextView name, final DonutProgress progress,
      final SportChip sport) {
    this.rootView = rootView;
    this.divider = divider;
    this.eventName = eventName;
    this.followButton = followButton;
    this.image = image;
    this.initials = initials;
    this.name = name;
    this.progress = progress;
    this.sport = sport;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attach set to false so the returned view is the row's own root, then adds it to
   * parent only on request. The parent otherwise only supplies layout params and must be non-null
   * when attachToParent is true.
   */
  public static ItemParticipantProfileBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_participant_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup first writes its id into id and breaks out of the labeled block on null, so after
   * a break id names exactly the child that failed. For example, if divider and eventName resolve
   * but followButton does not, the exception reads "Missing required view with ID: " followed by
   * the resource name of R.id.followButton.
   */
  public static ItemParticipantProfileBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      id = R.id.eventName;
      TextView eventName = ViewBindings.findChildViewById(rootView, id);
      if (eventName == null) {
        break missingId;
      }
      id = R.id.followButton;
      EventProfileStateButton followButton = ViewBindings.findChildViewById(rootView, id);
      if (followButton == null) {
        break missingId;
      }
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }
      id = R.id.initials;
      TextView initials = ViewBindings.findChildViewById(rootView, id);
      if (initials == null) {
        break missingId;
      }
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }
      id = R.id.progress;
      DonutProgress progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      id = R.id.sport;
      SportChip sport = ViewBindings.findChildViewById(rootView, id);
      if (sport == null) {
        break missingId;
      }
      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ItemParticipantProfileBinding((ConstraintLayout) rootView, divider, eventName,
          followButton, image, initials, name, progress, sport);
    }
    // getResourceName gives the id as a name of the form package:type/entry, which keeps the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
