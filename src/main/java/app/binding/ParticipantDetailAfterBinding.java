package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mylaps.eventapp.ljubljanamarathon.R;
import nu.veldezo.event_core.components.EventProfileStateButton;

/**
 * Holds the views of participant_detail_after.xml; the root is a LinearLayout.
 */
public final class ParticipantDetailAfterBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView firstNameTextView;

  public final Button clearButton;

  public final EventProfileStateButton followButton;

  public final TextView eventName;

  public final RecyclerView statsRecyclerView;

  public final TextView achievementsTitle;

  public final RecyclerView achievementsRecyclerView;

  public final RecyclerView resultsRecyclerView;

  public ParticipantDetailAfterBinding(final LinearLayout rootView,
      final TextView firstNameTextView,
      final Button clearButton,
      final EventProfileStateButton followButton,
      final TextView eventName,
      final RecyclerView statsRecyclerView,
      final TextView achievementsTitle,
      final RecyclerView achievementsRecyclerView,
      final RecyclerView resultsRecyclerView) {
    this.rootView = rootView;
    this.firstNameTextView = firstNameTextView;
    this.clearButton = clearButton;
    this.followButton = followButton;
    this.eventName = eventName;
    this.statsRecyclerView = statsRecyclerView;
    this.achievementsTitle = achievementsTitle;
    this.achievementsRecyclerView = achievementsRecyclerView;
    this.resultsRecyclerView = resultsRecyclerView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up each required view in turn; the first one missing ends the block with its id still in
   * viewId, so the error names exactly that view.
   */
  public static ParticipantDetailAfterBinding bind(final View view) {
    int viewId;
    missingId: {
      viewId = R.id.firstNameTextView;
      final TextView firstNameTextView = ViewBindings.findChildViewById(view, viewId);
      if (firstNameTextView == null) {
        break missingId;
      }
      viewId = R.id.clearButton;
      final Button clearButton = ViewBindings.findChildViewById(view, viewId);
      if (clearButton == null) {
        break missingId;
      }
      viewId = R.id.followButton;
      final EventProfileStateButton followButton = ViewBindings.findChildViewById(view, viewId);
      if (followButton == null) {
        break missingId;
      }
      viewId = R.id.eventName;
      final TextView eventName = ViewBindings.findChildViewById(view, viewId);
      if (eventName == null) {
        break missingId;
      }
      viewId = R.id.statsRecyclerView;
      final RecyclerView statsRecyclerView = ViewBindings.findChildViewById(view, viewId);
      if (statsRecyclerView == null) {
        break missingId;
      }
      viewId = R.id.achievementsTitle;
      final TextView achievementsTitle = ViewBindings.findChildViewById(view, viewId);
      if (achievementsTitle == null) {
        break missingId;
      }
      viewId = R.id.achievementsRecyclerView;
      final RecyclerView achievementsRecyclerView = ViewBindings.findChildViewById(view, viewId);
      if (achievementsRecyclerView == null) {
        break missingId;
      }
      viewId = R.id.resultsRecyclerView;
      final RecyclerView resultsRecyclerView = ViewBindings.findChildViewById(view, viewId);
      if (resultsRecyclerView == null) {
        break missingId;
      }
      return new ParticipantDetailAfterBinding((LinearLayout) view, firstNameTextView, clearButton, followButton, eventName, statsRecyclerView, achievementsTitle, achievementsRecyclerView, resultsRecyclerView);
    }
    final String resourceName = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
