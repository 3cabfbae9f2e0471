/*
 * Gives typed access to the views of the compare screen. bind(view) walks the inflated tree, finds
 * each required child by id in a fixed order and passes them to the constructor, which stores them
 * in public final fields. The constructor also copies map into mapView, so both fields name the
 * same container. It looks up btnMine and btnNavigate itself, and those two are left null when the
 * tree holds no such view. A missing required view stops bind with a NullPointerException naming
 * that view's resource, and no binding is built until every required lookup has succeeded.
 */
package nu.veldezo.event_core.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.card.MaterialCardView;
import com.mylaps.eventapp.ljubljanamarathon.R;
import nu.veldezo.event_core.components.EventActionButton;
import nu.veldezo.event_core.components.EventProfileStateButton;

/**
 * Holds the views of fragment_compare.xml; the root is a ScrollView.
 */
public final class FragmentCompareBinding implements ViewBinding {
  /**
   * The tree's root, returned by getRoot. bind fills it by casting the view it was given to
   * ScrollView, so a root of any other class fails with a ClassCastException before the
   * constructor runs.
   */
  public final ScrollView rootView;

  public final EventActionButton close;

  public final EventProfileStateButton followButton;

  public final ImageView image;

  public final TextView initials;

  public final FragmentContainerView map;

  /** The map container, as the overlay drawer reads it. */
  public final FragmentContainerView mapView;

  public final MaterialCardView raceReplayCard;

  public final FrameLayout raceReplayClickTarget;

  public final MaterialCardView selectedParticipantCard;

  public final TextView selectedParticipantName;

  public final TextView selectedParticipantTime;

  /**
   * bind does not check this view, so it holds null whenever the root has no descendant with id
   * btnMine; btnNavigate below follows the same rule.
   */
  public final FloatingActionButton btnMine;

  public final MaterialButton btnNavigate;

  public FragmentCompareBinding(final ScrollView rootView, final EventActionButton close,
      final EventProfileStateButton followButton, final ImageView image, final TextView initials,
      final FragmentContainerView map, final MaterialCardView raceReplayCard,
      final FrameLayout raceReplayClickTarget, final MaterialCardView selectedParticipantCard,
      final TextView selectedParticipantName, final TextView selectedParticipantTime) {
    this.rootView = rootView;
    this.close = close;
    this.followButton = followButton;
    this.image = image;
    this.initials = initials;
    this.map = map;
    // A copy of the reference, not a second lookup: map and mapView are always one object, so a
    // change made through either field is seen through the other.
    this.mapView = map;
    this.raceReplayCard = raceReplayCard;
    this.raceReplayClickTarget = raceReplayClickTarget;
    this.selectedParticipantCard = selectedParticipantCard;
    this.selectedParticipantName = selectedParticipantName;
    this.selectedParticipantTime = selectedParticipantTime;
    // These views are not passed in by the binders, so they are looked up under the root here.
    this.btnMine = ViewBindings.findChildViewById(rootView, R.id.btnMine);
    this.btnNavigate = ViewBindings.findChildViewById(rootView, R.id.btnNavigate);
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Looks up each required view in turn; the first one missing ends the block with its id still in
   * viewId, so the error names exactly that view.
   */
  public static FragmentCompareBinding bind(final View view) {
    int viewId;
    // Leaving this labelled block by break skips the return at its end and falls through to the
    // throw below, with viewId still holding the id that failed. Reaching the return means all ten
    // required views were found.
    missingId: {
      viewId = R.id.close;
      final EventActionButton close = ViewBindings.findChildViewById(view, viewId);
      if (close == null) {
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
      viewId = R.id.map;
      final FragmentContainerView map = ViewBindings.findChildViewById(view, viewId);
      if (map == null) {
        break missingId;
      }
      viewId = R.id.raceReplayCard;
      final MaterialCardView raceReplayCard = ViewBindings.findChildViewById(view, viewId);
      if (raceReplayCard == null) {
        break missingId;
      }
      viewId = R.id.raceReplayClickTarget;
      final FrameLayout raceReplayClickTarget = ViewBindings.findChildViewById(view, viewId);
      if (raceReplayClickTarget == null) {
        break missingId;
      }
      viewId = R.id.selectedParticipantCard;
      final MaterialCardView selectedParticipantCard = ViewBindings.findChildViewById(view, viewId);
      if (selectedParticipantCard == null) {
        break missingId;
      }
      viewId = R.id.selectedParticipantName;
      final TextView selectedParticipantName = ViewBindings.findChildViewById(view, viewId);
      if (selectedParticipantName == null) {
        break missingId;
      }
      viewId = R.id.selectedParticipantTime;
      final TextView selectedParticipantTime = ViewBindings.findChildViewById(view, viewId);
      if (selectedParticipantTime == null) {
        break missingId;
      }
      // The root itself is never looked up; it must be the ScrollView passed in, not one of its
      // children. The constructor then resolves the two optional buttons under it.
      return new FragmentCompareBinding((ScrollView) view, close, followButton, image, initials,
          map, raceReplayCard, raceReplayClickTarget, selectedParticipantCard,
          selectedParticipantName, selectedParticipantTime);
    }
    // getResourceName gives the package:type/entry form. For example, if close, followButton and
    // image resolve but initials does not, viewId is R.id.initials and the message ends in
    // id/initials.
    final String resourceName = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
