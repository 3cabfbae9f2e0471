/*
 * Binds the participant-detail bottom sheet. bind(view) looks up twelve children of the root
 * FrameLayout in a fixed order and throws a NullPointerException naming the first id it cannot
 * find, so a layout lacking several views reports only the earliest one in that order. Once all
 * are found, the constructor stores them and then assigns seven of them to eight more fields. As a
 * result progressView, progressBar and participantProgress are one DonutProgress, and the button,
 * status view, state button, container and two text views each gain a second name.
 */
package nu.veldezo.event_core.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.mylaps.eventapp.ljubljanamarathon.R;
import nu.veldezo.event_core.components.EventButton;
import nu.veldezo.event_core.components.EventProfileStateButton;

/**
 * Holds the views of fragment_participant_detail_bottom_sheet.xml; the root is a FrameLayout.
 */
public final class FragmentParticipantDetailBottomSheetBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final FragmentContainerView content;

  public final EventButton followButton;

  public final EventProfileStateButton followState;

  public final ImageView image;

  public final TextView initials;

  public final TextView name;

  public final DonutProgress participantProgress;

  public final ComposeView participantStatus;

  public final EventButton shareButton;

  /**
   * Looked up by the id snackbar_anchor, the one id here that is spelled differently from its
   * field name.
   */
  public final CoordinatorLayout snackbarAnchor;

  public final TextView startNumber;

  public final EventButton thisIsMeButton;

  /**
   * Same DonutProgress instance as participantProgress; progressBar below is a third name for it.
   */
  public final DonutProgress progressView;

  /**
   * Same EventButton as thisIsMeButton, so a listener set through either name is the one listener
   * of that button.
   */
  public final EventButton profileButton;

  /**
   * Same ComposeView as participantStatus; content set on either is shown in one place.
   */
  public final ComposeView statusComposeView;

  /**
   * Same EventProfileStateButton as followState.
   */
  public final EventProfileStateButton profileStateButton;

  /**
   * Same FragmentContainerView as content, so a fragment placed in either lands in one container.
   */
  public final FragmentContainerView fragmentContainer;

  /**
   * Same TextView as name; startNumberText below likewise shares startNumber.
   */
  public final TextView nameText;

  public final TextView startNumberText;

  public final DonutProgress progressBar;

  /**
   * Takes the twelve views in the order bind finds them; it does no lookup and no null check of
   * its own.
   */
  public FragmentParticipantDetailBottomSheetBinding(final FrameLayout rootView,
      final FragmentContainerView content, final EventButton followButton,
      final EventProfileStateButton followState, final ImageView image, final TextView initials,
      final TextView name, final DonutProgress participantProgress,
      final ComposeView participantStatus, final EventButton shareButton,
      final CoordinatorLayout snackbarAnchor, final TextView startNumber,
      final EventButton thisIsMeButton) {
    this.rootView = rootView;
    this.content = content;
    this.followButton = followButton;
    this.followState = followState;
    this.image = image;
    this.initials = initials;
    this.name = name;
    this.participantProgress = participantProgress;
    this.participantStatus = participantStatus;
    this.shareButton = shareButton;
    this.snackbarAnchor = snackbarAnchor;
    this.startNumber = startNumber;
    this.thisIsMeButton = thisIsMeButton;
    // The fragments reach some of these views under a second name.
    this.progressView = participantProgress;
    this.profileButton = thisIsMeButton;
    this.statusComposeView = participantStatus;
    this.profileStateButton = followState;
    this.fragmentContainer = content;
    this.nameText = name;
    this.startNumberText = startNumber;
    // With this line participantProgress is reachable under three fields, all pointing at one
    // object.
    this.progressBar = participantProgress;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up each required view in turn; the first one missing ends the block with its id still in
   * viewId, so the error names exactly that view.
   */
  public static FragmentParticipantDetailBottomSheetBinding bind(final View view) {
    int viewId;
    missingId: {
      // content is checked first, so a layout lacking it reports content even if every other id is
      // absent too.
      viewId = R.id.content;
      final FragmentContainerView content = ViewBindings.findChildViewById(view, viewId);
      if (content == null) {
        break missingId;
      }
      viewId = R.id.followButton;
      final EventButton followButton = ViewBindings.findChildViewById(view, viewId);
      if (followButton == null) {
        break missingId;
      }
      viewId = R.id.followState;
      final EventProfileStateButton followState = ViewBindings.findChildViewById(view, viewId);
      if (followState == null) {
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
      viewId = R.id.name;
      final TextView name = ViewBindings.findChildViewById(view, viewId);
      if (name == null) {
        break missingId;
      }
      viewId = R.id.participantProgress;
      final DonutProgress participantProgress = ViewBindings.findChildViewById(view, viewId);
      if (participantProgress == null) {
        break missingId;
      }
      viewId = R.id.participantStatus;
      final ComposeView participantStatus = ViewBindings.findChildViewById(view, viewId);
      if (participantStatus == null) {
        break missingId;
      }
      viewId = R.id.shareButton;
      final EventButton shareButton = ViewBindings.findChildViewById(view, viewId);
      if (shareButton == null) {
        break missingId;
      }
      // The resource id is snackbar_anchor while the field is snackbarAnchor; renaming the id in
      // the layout means changing this line, not the field.
      viewId = R.id.snackbar_anchor;
      final CoordinatorLayout snackbarAnchor = ViewBindings.findChildViewById(view, viewId);
      if (snackbarAnchor == null) {
        break missingId;
      }
      viewId = R.id.startNumber;
      final TextView startNumber = ViewBindings.findChildViewById(view, viewId);
      if (startNumber == null) {
        break missingId;
      }
      viewId = R.id.thisIsMeButton;
      final EventButton thisIsMeButton = ViewBindings.findChildViewById(view, viewId);
      if (thisIsMeButton == null) {
        break missingId;
      }
      // The root cast happens last, so a root that is not a FrameLayout throws ClassCastException
      // even though every child was found.
      return new FragmentParticipantDetailBottomSheetBinding((FrameLayout) view, content,
          followButton, followState, image, initials, name, participantProgress, participantStatus,
          shareButton, snackbarAnchor, startNumber, thisIsMeButton);
    }
    // For example, with no startNumber child, the break at that check leaves viewId at
    // R.id.startNumber, and getResourceName turns it into a name ending in id/startNumber for the
    // message.
    final String resourceName = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
