/*
 * Binds the timetable screen: the live button and status, the race header, the map card with its
 * fragment container and loading overlay, and the timetable list and recycler. bind looks up all
 * fifteen required views once, in declaration order, and builds the binding only if every one
 * exists. Otherwise it throws with the id of the first view it could not find. After that, each
 * view is read straight from a final field, and getRoot returns the ConstraintLayout that bind was
 * given.
 */
package nu.veldezo.event_core.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.mylaps.eventapp.ljubljanamarathon.R;

/**
 * Holds the views of fragment_timetable.xml; the root is a ConstraintLayout.
 */
public final class FragmentTimetableBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final MaterialButton liveButton;

  public final ProgressBar progress;

  public final View raceInfo;

  public final View raceTitle;

  public final FragmentContainerView mapContainer;

  public final TextView liveStatus;

  public final LinearLayout timetableList;

  public final View backButton;

  public final RecyclerView timetableRecycler;

  public final View loadingOverlay;

  public final FrameLayout mapCard;

  public final View mapLoadingOverlay;

  public final TextView raceName;

  public final TextView raceDate;

  /**
   * Takes the fifteen views positionally, in the same order bind finds them, and stores them
   * unchecked. Because several parameters share a type (View, TextView), swapping two of them
   * still compiles but binds the wrong views.
   */
  public FragmentTimetableBinding(final ConstraintLayout rootView, final MaterialButton liveButton,
      final ProgressBar progress, final View raceInfo, final View raceTitle,
      final FragmentContainerView mapContainer, final TextView liveStatus,
      final LinearLayout timetableList, final View backButton,
      final RecyclerView timetableRecycler, final View loadingOverlay, final FrameLayout mapCard,
      final View mapLoadingOverlay, final TextView raceName, final TextView raceDate) {
    this.rootView = rootView;
    this.liveButton = liveButton;
    this.progress = progress;
    this.raceInfo = raceInfo;
    this.raceTitle = raceTitle;
    this.mapContainer = mapContainer;
    this.liveStatus = liveStatus;
    this.timetableList = timetableList;
    this.backButton = backButton;
    this.timetableRecycler = timetableRecycler;
    this.loadingOverlay = loadingOverlay;
    this.mapCard = mapCard;
    this.mapLoadingOverlay = mapLoadingOverlay;
    this.raceName = raceName;
    this.raceDate = raceDate;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up each required view in turn; the first one missing ends the block with its id still in
   * viewId, so the error names exactly that view.
   */
  public static FragmentTimetableBinding bind(final View view) {
    int viewId;
    // Example: if the first eight views are found but timetableRecycler is not, the block breaks
    // with viewId set to R.id.timetableRecycler. The last five lookups, from loadingOverlay to
    // raceDate, are skipped.
    missingId: {
      viewId = R.id.liveButton;
      final MaterialButton liveButton = ViewBindings.findChildViewById(view, viewId);
      if (liveButton == null) {
        break missingId;
      }
      viewId = R.id.progress;
      final ProgressBar progress = ViewBindings.findChildViewById(view, viewId);
      if (progress == null) {
        break missingId;
      }
      viewId = R.id.raceInfo;
      // raceInfo, raceTitle, backButton, loadingOverlay and mapLoadingOverlay are bound as plain
      // View, so any view class with those ids passes the check.
      final View raceInfo = ViewBindings.findChildViewById(view, viewId);
      if (raceInfo == null) {
        break missingId;
      }
      viewId = R.id.raceTitle;
      final View raceTitle = ViewBindings.findChildViewById(view, viewId);
      if (raceTitle == null) {
        break missingId;
      }
      viewId = R.id.mapContainer;
      // findChildViewById infers its return type from this assignment. A view with this id that is
      // not a FragmentContainerView therefore fails with ClassCastException here, not with the
      // missing-view error.
      final FragmentContainerView mapContainer = ViewBindings.findChildViewById(view, viewId);
      if (mapContainer == null) {
        break missingId;
      }
      viewId = R.id.liveStatus;
      final TextView liveStatus = ViewBindings.findChildViewById(view, viewId);
      if (liveStatus == null) {
        break missingId;
      }
      viewId = R.id.timetableList;
      final LinearLayout timetableList = ViewBindings.findChildViewById(view, viewId);
      if (timetableList == null) {
        break missingId;
      }
      viewId = R.id.backButton;
      final View backButton = ViewBindings.findChildViewById(view, viewId);
      if (backButton == null) {
        break missingId;
      }
      viewId = R.id.timetableRecycler;
      // The same typed-assignment rule holds for the recycler: a view with this id of another
      // class throws ClassCastException instead of reaching the error path.
      final RecyclerView timetableRecycler = ViewBindings.findChildViewById(view, viewId);
      if (timetableRecycler == null) {
        break missingId;
      }
      viewId = R.id.loadingOverlay;
      final View loadingOverlay = ViewBindings.findChildViewById(view, viewId);
      if (loadingOverlay == null) {
        break missingId;
      }
      viewId = R.id.mapCard;
      final FrameLayout mapCard = ViewBindings.findChildViewById(view, viewId);
      if (mapCard == null) {
        break missingId;
      }
      viewId = R.id.mapLoadingOverlay;
      final View mapLoadingOverlay = ViewBindings.findChildViewById(view, viewId);
      if (mapLoadingOverlay == null) {
        break missingId;
      }
      viewId = R.id.raceName;
      final TextView raceName = ViewBindings.findChildViewById(view, viewId);
      if (raceName == null) {
        break missingId;
      }
      viewId = R.id.raceDate;
      final TextView raceDate = ViewBindings.findChildViewById(view, viewId);
      if (raceDate == null) {
        break missingId;
      }
      // All fifteen lookups succeeded. The root is cast to ConstraintLayout, which throws if the
      // layout's root has another type.
      return new FragmentTimetableBinding((ConstraintLayout) view, liveButton, progress, raceInfo,
          raceTitle, mapContainer, liveStatus, timetableList, backButton, timetableRecycler,
          loadingOverlay, mapCard, mapLoadingOverlay, raceName, raceDate);
    }
    // This is reached only through a break, so viewId always holds the id of a lookup that
    // returned null.
    final String resourceName = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
