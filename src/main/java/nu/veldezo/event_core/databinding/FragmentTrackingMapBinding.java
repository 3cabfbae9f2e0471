package nu.veldezo.event_core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.mylaps.eventapp.ljubljanamarathon.R;

/**
 * Holds the views of fragment_tracking_map.xml; the root is a ConstraintLayout.
 */
public final class FragmentTrackingMapBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView ivSignal;

  public final TextView tvMode;

  public final TextView tvRace;

  public final TextView tvLocation;

  public final View mapClickOverlay;

  public final View fab;

  public final ViewPager2 pager;

  public final ViewTrackingBottomSheetBinding bottomSheet;

  public final View actionButton;

  public final BottomNavigationView bottomNavigationView;

  public final View gpsTrackingPanel;

  public final FragmentContainerView mapFragment;

  public final View performanceButton;

  public final View indicator;

  public final View myLocationButton;

  public final View gpsButton;

  public final ProgressBar pbLoading;

  public final View ivPollingSwitch;

  public final View recordingButton;

  public final View menuButton;

  public final ImageView ivCalendar;

  public final View loadingBackground;

  public final View backButton;

  public FragmentTrackingMapBinding(final ConstraintLayout rootView, final ImageView ivSignal,
      final TextView tvMode, final TextView tvRace, final TextView tvLocation,
      final View mapClickOverlay, final View fab, final ViewPager2 pager,
      final ViewTrackingBottomSheetBinding bottomSheet, final View actionButton,
      final BottomNavigationView bottomNavigationView, final View gpsTrackingPanel,
      final FragmentContainerView mapFragment, final View performanceButton, final View indicator,
      final View myLocationButton, final View gpsButton, final ProgressBar pbLoading,
      final View ivPollingSwitch, final View recordingButton, final View menuButton,
      final ImageView ivCalendar, final View loadingBackground, final View backButton) {
    this.rootView = rootView;
    this.ivSignal = ivSignal;
    this.tvMode = tvMode;
    this.tvRace = tvRace;
    this.tvLocation = tvLocation;
    this.mapClickOverlay = mapClickOverlay;
    this.fab = fab;
    this.pager = pager;
    this.bottomSheet = bottomSheet;
    this.actionButton = actionButton;
    this.bottomNavigationView = bottomNavigationView;
    this.gpsTrackingPanel = gpsTrackingPanel;
    this.mapFragment = mapFragment;
    this.performanceButton = performanceButton;
    this.indicator = indicator;
    this.myLocationButton = myLocationButton;
    this.gpsButton = gpsButton;
    this.pbLoading = pbLoading;
    this.ivPollingSwitch = ivPollingSwitch;
    this.recordingButton = recordingButton;
    this.menuButton = menuButton;
    this.ivCalendar = ivCalendar;
    this.loadingBackground = loadingBackground;
    this.backButton = backButton;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up each required view in turn; the first one missing ends the block with its id still in
   * viewId, so the error names exactly that view.
   */
  public static FragmentTrackingMapBinding bind(final View view) {
    int viewId;
    missingId: {
      viewId = R.id.ivSignal;
      final ImageView ivSignal = ViewBindings.findChildViewById(view, viewId);
      if (ivSignal == null) {
        break missingId;
      }
      viewId = R.id.tvMode;
      final TextView tvMode = ViewBindings.findChildViewById(view, viewId);
      if (tvMode == null) {
        break missingId;
      }
      viewId = R.id.tvRace;
      final TextView tvRace = ViewBindings.findChildViewById(view, viewId);
      if (tvRace == null) {
        break missingId;
      }
      viewId = R.id.tvLocation;
      final TextView tvLocation = ViewBindings.findChildViewById(view, viewId);
      if (tvLocation == null) {
        break missingId;
      }
      viewId = R.id.mapClickOverlay;
      final View mapClickOverlay = ViewBindings.findChildViewById(view, viewId);
      if (mapClickOverlay == null) {
        break missingId;
      }
      viewId = R.id.fab;
      final View fab = ViewBindings.findChildViewById(view, viewId);
      if (fab == null) {
        break missingId;
      }
      viewId = R.id.pager;
      final ViewPager2 pager = ViewBindings.findChildViewById(view, viewId);
      if (pager == null) {
        break missingId;
      }
      viewId = R.id.bottomSheet;
      final View bottomSheetView = ViewBindings.findChildViewById(view, viewId);
      if (bottomSheetView == null) {
        break missingId;
      }
      final ViewTrackingBottomSheetBinding bottomSheet = ViewTrackingBottomSheetBinding.bind(bottomSheetView);
      viewId = R.id.actionButton;
      final View actionButton = ViewBindings.findChildViewById(view, viewId);
      if (actionButton == null) {
        break missingId;
      }
      viewId = R.id.bottomNavigationView;
      final BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(view,
          viewId);
      if (bottomNavigationView == null) {
        break missingId;
      }
      viewId = R.id.gpsTrackingPanel;
      final View gpsTrackingPanel = ViewBindings.findChildViewById(view, viewId);
      if (gpsTrackingPanel == null) {
        break missingId;
      }
      viewId = R.id.mapFragment;
      final FragmentContainerView mapFragment = ViewBindings.findChildViewById(view, viewId);
      if (mapFragment == null) {
        break missingId;
      }
      viewId = R.id.performanceButton;
      final View performanceButton = ViewBindings.findChildViewById(view, viewId);
      if (performanceButton == null) {
        break missingId;
      }
      viewId = R.id.indicator;
      final View indicator = ViewBindings.findChildViewById(view, viewId);
      if (indicator == null) {
        break missingId;
      }
      viewId = R.id.myLocationButton;
      final View myLocationButton = ViewBindings.findChildViewById(view, viewId);
      if (myLocationButton == null) {
        break missingId;
      }
      viewId = R.id.gpsButton;
      final View gpsButton = ViewBindings.findChildViewById(view, viewId);
      if (gpsButton == null) {
        break missingId;
      }
      viewId = R.id.pbLoading;
      final ProgressBar pbLoading = ViewBindings.findChildViewById(view, viewId);
      if (pbLoading == null) {
        break missingId;
      }
      viewId = R.id.ivPollingSwitch;
      final View ivPollingSwitch = ViewBindings.findChildViewById(view, viewId);
      if (ivPollingSwitch == null) {
        break missingId;
      }
      viewId = R.id.recordingButton;
      final View recordingButton = ViewBindings.findChildViewById(view, viewId);
      if (recordingButton == null) {
        break missingId;
      }
      viewId = R.id.menuButton;
      final View menuButton = ViewBindings.findChildViewById(view, viewId);
      if (menuButton == null) {
        break missingId;
      }
      viewId = R.id.ivCalendar;
      final ImageView ivCalendar = ViewBindings.findChildViewById(view, viewId);
      if (ivCalendar == null) {
        break missingId;
      }
      viewId = R.id.loadingBackground;
      final View loadingBackground = ViewBindings.findChildViewById(view, viewId);
      if (loadingBackground == null) {
        break missingId;
      }
      viewId = R.id.backButton;
      final View backButton = ViewBindings.findChildViewById(view, viewId);
      if (backButton == null) {
        break missingId;
      }
      return new FragmentTrackingMapBinding((ConstraintLayout) view, ivSignal, tvMode, tvRace,
          tvLocation, mapClickOverlay, fab, pager, bottomSheet, actionButton, bottomNavigationView,
          gpsTrackingPanel, mapFragment, performanceButton, indicator, myLocationButton, gpsButton,
          pbLoading, ivPollingSwitch, recordingButton, menuButton, ivCalendar, loadingBackground,
          backButton);
    }
    final String resourceName = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
