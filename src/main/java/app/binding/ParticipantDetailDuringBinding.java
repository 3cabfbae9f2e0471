/*
 * Gives typed fields to the participant_detail_during layout. bind looks up thirteen children of
 * an inflated LinearLayout by id and hands them to the constructor, or throws naming the first
 * missing id. Unlike the after binding, it has name, liveTrackingButton and sheetButton, and lacks
 * the first-name, clear, achievements-title, compare, duration and share views. The constructor
 * also points statsRecycler at the statsRecyclerView object, so the two names always refer to one
 * list.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import nu.veldezo.event_core.components.EventButton;
import androidx.viewbinding.ViewBindings;

import com.mylaps.eventapp.ljubljanamarathon.R;
import nu.veldezo.event_core.components.EventProfileStateButton;

/**
 * Holds the views of participant_detail_during.xml; the root is a LinearLayout.
 */
public final class ParticipantDetailDuringBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final EventProfileStateButton followButton;

  public final TextView eventName;

  public final RecyclerView statsRecyclerView;

  public final RecyclerView achievementsRecyclerView;

  public final RecyclerView resultsRecyclerView;

  /** The stats list; the same view as statsRecyclerView. */
  public final RecyclerView statsRecycler;

  public final TextView name;

  public final EventButton liveTrackingButton;

  /**
   * Stored as a TextView, so any widget that extends TextView under this id, such as an android
   * Button, binds successfully.
   */
  public final TextView sheetButton;

  public final TextView startTime;

  /**
   * Typed as RelativeLayout, so the layout must declare that class or a subclass under
   * rankingsButton, or the lookup's cast throws.
   */
  public final RelativeLayout rankingsButton;

  public final TextView disclaimer;

  public final RecyclerView multisportStatsRecycler;

  public final RecyclerView splits;

  /**
   * Parameter order matches bind's lookups. Five RecyclerViews and five TextViews share types, so
   * two swapped arguments of the same type compile but misplace a view, for example startTime and
   * disclaimer.
   */
  public ParticipantDetailDuringBinding(final LinearLayout rootView,
      final EventProfileStateButton followButton,
      final TextView eventName,
      final RecyclerView statsRecyclerView,
      final RecyclerView achievementsRecyclerView,
      final RecyclerView resultsRecyclerView, final TextView name,
      final EventButton liveTrackingButton, final TextView sheetButton, final TextView startTime,
      final RelativeLayout rankingsButton, final TextView disclaimer,
      final RecyclerView multisportStatsRecycler, final RecyclerView splits) {
    this.rootView = rootView;
    this.followButton = followButton;
    this.eventName = eventName;
    this.statsRecyclerView = statsRecyclerView;
    this.achievementsRecyclerView = achievementsRecyclerView;
    this.resultsRecyclerView = resultsRecyclerView;
    this.statsRecycler = statsRecyclerView;
    this.name = name;
    this.liveTrackingButton = liveTrackingButton;
    this.sheetButton = sheetButton;
    this.startTime = startTime;
    this.rankingsButton = rankingsButton;
    this.disclaimer = disclaimer;
    this.multisportStatsRecycler = multisportStatsRecycler;
    this.splits = splits;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up each required view in turn; the first one missing ends the block with its id still in
   * viewId, so the error names exactly that view.
   */
  public static ParticipantDetailDuringBinding bind(final View view) {
    int viewId;
    // The first absent view ends the block. For example, if both name and splits are missing, the
    // error names name, because it is checked earlier.
    missingId: {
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
      viewId = R.id.name;
      final TextView name = ViewBindings.findChildViewById(view, viewId);
      if (name == null) {
        break missingId;
      }
      viewId = R.id.liveTrackingButton;
      // Typed as EventButton, so a different widget under liveTrackingButton throws
      // ClassCastException instead of reporting a missing view.
      final EventButton liveTrackingButton = ViewBindings.findChildViewById(view, viewId);
      if (liveTrackingButton == null) {
        break missingId;
      }
      viewId = R.id.sheetButton;
      final TextView sheetButton = ViewBindings.findChildViewById(view, viewId);
      if (sheetButton == null) {
        break missingId;
      }
      viewId = R.id.startTime;
      final TextView startTime = ViewBindings.findChildViewById(view, viewId);
      if (startTime == null) {
        break missingId;
      }
      viewId = R.id.rankingsButton;
      final RelativeLayout rankingsButton = ViewBindings.findChildViewById(view, viewId);
      if (rankingsButton == null) {
        break missingId;
      }
      viewId = R.id.disclaimer;
      final TextView disclaimer = ViewBindings.findChildViewById(view, viewId);
      if (disclaimer == null) {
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
      // The root is cast to LinearLayout only after all thirteen children were found, so a wrong
      // root type fails here.
      return new ParticipantDetailDuringBinding((LinearLayout) view, followButton, eventName, statsRecyclerView, achievementsRecyclerView, resultsRecyclerView,
          name, liveTrackingButton, sheetButton, startTime, rankingsButton, disclaimer, multisportStatsRecycler, splits);
    }
    // viewId holds the id of the failed lookup, so getResourceName produces the full resource name
    // for the message.
    final String resourceName = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
