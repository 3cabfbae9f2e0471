/*
 * Gives typed fields to the participant_detail_after layout. bind looks up sixteen children of an
 * inflated LinearLayout by id, in the same order the constructor takes them, and throws naming the
 * first one that is missing. The constructor stores each view and also points statsRecycler at the
 * statsRecyclerView object, so an adapter or scroll state set through either name applies to one
 * list. A binding returned by bind never holds a null field; calling the constructor directly
 * skips that check.
 */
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

  /** The stats list; the same view as statsRecyclerView. */
  public final RecyclerView statsRecycler;

  /**
   * Written with its full package name because this file does not import EventButton; the same
   * applies to shareResultButton.
   */
  public final nu.veldezo.event_core.components.EventButton compareButton;

  public final RecyclerView multisportStatsRecycler;

  public final RecyclerView splits;

  public final TextView durationText;

  public final nu.veldezo.event_core.components.EventButton shareResultButton;

  public final TextView startTimeText;

  /**
   * Typed as RelativeLayout. If the layout declares another container type here, bind fails with
   * ClassCastException rather than with the missing-view error.
   */
  public final android.widget.RelativeLayout rankingsView;

  public final TextView disclaimerText;

  /**
   * The parameters follow bind's lookup order. Six are TextView and five are RecyclerView, so
   * swapping two of the same type still compiles but silently misplaces a view, for example
   * passing splits where multisportStatsRecycler belongs.
   */
  public ParticipantDetailAfterBinding(final LinearLayout rootView,
      final TextView firstNameTextView,
      final Button clearButton,
      final EventProfileStateButton followButton,
      final TextView eventName,
      final RecyclerView statsRecyclerView,
      final TextView achievementsTitle,
      final RecyclerView achievementsRecyclerView,
      final RecyclerView resultsRecyclerView,
      final nu.veldezo.event_core.components.EventButton compareButton,
      final RecyclerView multisportStatsRecycler,
      final RecyclerView splits,
      final TextView durationText,
      final nu.veldezo.event_core.components.EventButton shareResultButton,
      final TextView startTimeText,
      final android.widget.RelativeLayout rankingsView,
      final TextView disclaimerText) {
    this.rootView = rootView;
    this.firstNameTextView = firstNameTextView;
    this.clearButton = clearButton;
    this.followButton = followButton;
    this.eventName = eventName;
    this.statsRecyclerView = statsRecyclerView;
    this.achievementsTitle = achievementsTitle;
    this.achievementsRecyclerView = achievementsRecyclerView;
    this.resultsRecyclerView = resultsRecyclerView;
    this.statsRecycler = statsRecyclerView;
    this.compareButton = compareButton;
    this.multisportStatsRecycler = multisportStatsRecycler;
    this.splits = splits;
    this.durationText = durationText;
    this.shareResultButton = shareResultButton;
    this.startTimeText = startTimeText;
    this.rankingsView = rankingsView;
    this.disclaimerText = disclaimerText;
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
    // Each lookup overwrites viewId before it runs, so the first failure decides the message. For
    // example, if compareButton and disclaimerText are both missing, only compareButton is named.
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
      viewId = R.id.compareButton;
      // findChildViewById is generic, so the declared type of this variable alone decides the
      // cast. A different widget under this id throws ClassCastException here rather than
      // returning null.
      final nu.veldezo.event_core.components.EventButton compareButton = ViewBindings.findChildViewById(view, viewId);
      if (compareButton == null) {
        break missingId;
      }
      viewId = R.id.multisportStatsRecycler;
      final RecyclerView multisportStatsRecycler = ViewBindings.findChildViewById(view, viewId);
      if (multisportStatsRecycler == null) {
        break missingId;
      }
      viewId = R.id.splits;
      final RecyclerView splits = ViewBindings.findChildViewById(view, viewId);
      if (splits == null) {
        break missingId;
      }
      viewId = R.id.durationText;
      final TextView durationText = ViewBindings.findChildViewById(view, viewId);
      if (durationText == null) {
        break missingId;
      }
      viewId = R.id.shareResultButton;
      final nu.veldezo.event_core.components.EventButton shareResultButton = ViewBindings.findChildViewById(view, viewId);
      if (shareResultButton == null) {
        break missingId;
      }
      viewId = R.id.startTimeText;
      final TextView startTimeText = ViewBindings.findChildViewById(view, viewId);
      if (startTimeText == null) {
        break missingId;
      }
      viewId = R.id.rankingsView;
      // Same cast rule as for compareButton: the layout must declare a RelativeLayout, or a
      // subclass of it, under rankingsView.
      final android.widget.RelativeLayout rankingsView = ViewBindings.findChildViewById(view, viewId);
      if (rankingsView == null) {
        break missingId;
      }
      viewId = R.id.disclaimerText;
      final TextView disclaimerText = ViewBindings.findChildViewById(view, viewId);
      if (disclaimerText == null) {
        break missingId;
      }
      // The root itself is cast to LinearLayout only after all sixteen children were found. So a
      // wrong root type fails here, even when every child is present.
      return new ParticipantDetailAfterBinding((LinearLayout) view, firstNameTextView, clearButton, followButton, eventName, statsRecyclerView, achievementsTitle, achievementsRecyclerView, resultsRecyclerView, compareButton, multisportStatsRecycler, splits, durationText, shareResultButton, startTimeText, rankingsView, disclaimerText);
    }
    // viewId always holds an R.id constant at this point, so getResourceName can resolve it to the
    // full resource name for the message.
    final String resourceName = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
