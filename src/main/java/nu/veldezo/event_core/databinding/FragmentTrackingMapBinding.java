/*
 * Binds the tracking map screen. It exposes three sets of fields: the thirty-one views given to
 * the constructor, final aliases that point to the same objects under other names, and header and
 * control views that the constructor finds by id on the root. bind hands the lookups and the
 * constructor call to TrackingMapBinder, then fills the one non-final field, trackingInfo. Until
 * bind does so, trackingInfo is null.
 */
package nu.veldezo.event_core.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.mylaps.eventapp.ljubljanamarathon.R;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.LabelGroupBinding;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;
import nu.veldezo.event_core.components.EventActionButton;
import nu.veldezo.event_core.components.EventButton;

/**
 * Holds the views of fragment_tracking_map.xml; the root is a ConstraintLayout. The views are
 * looked up by app.tracking2.TrackingMapBinder.
 */
public final class FragmentTrackingMapBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * close is also reachable as backButton; both fields hold the same EventActionButton.
   */
  public final EventActionButton close;

  public final ConstraintLayout content;

  public final EventButton enableGpsButton;

  public final EventActionButton favorites;

  public final EventButton findParticipantsButton;

  public final FloatingActionButton forceStopButton;

  public final ImageView gpsDisabled;

  public final Group gpsDisabledGroup;

  public final ImageView gpsEnabled;

  public final Group gpsEnabledGroup;

  public final ConstraintLayout gpsTrackingContent;

  public final FragmentContainerView map;

  public final FloatingActionButton myLocation;

  public final IndefinitePagerIndicator participantIndicator;

  /**
   * participantPager is also reached as pager and as viewPager; all three fields refer to one
   * ViewPager2.
   */
  public final ViewPager2 participantPager;

  public final FrameLayout participantPagerContainer;

  public final ImageView pause;

  public final Group pauseGroup;

  public final LabelGroupBinding poiBottomSheet;

  public final ImageView resume;

  public final Group resumeGroup;

  public final FloatingActionButton showPoiButton;

  public final TextView start;

  public final TextView statusLine;

  public final ImageView stop;

  public final Group stopGroup;

  public final TextView timer;

  public final ImageView tracking;

  public final ProgressBar trackingLoader;

  /**
   * trackingNav is also reached as bottomNavigationView and as bottomNav; both aliases are set
   * from this same parameter.
   */
  public final BottomNavigationView trackingNav;

  // The fragment reaches some of these views under a second name.
  public final ViewPager2 pager;

  public final IndefinitePagerIndicator indicator;

  public final BottomNavigationView bottomNavigationView;

  public final FloatingActionButton myLocationButton;

  public final FragmentContainerView mapFragment;

  public final LabelGroupBinding bottomSheet;

  public final ProgressBar pbLoading;

  public final ConstraintLayout gpsTrackingPanel;

  public final EventActionButton backButton;

  public final EventButton gpsButton;
  public final EventButton actionButton;
  /**
   * Unlike the fields above, these twelve are not constructor parameters. The constructor fills
   * them by id lookup on rootView, and a field is null when the layout lacks its id.
   */
  public final View mapClickOverlay;
  public final ImageView ivCalendar;
  public final TextView tvRace;
  public final TextView tvLocation;
  public final ImageView ivSignal;
  public final TextView tvMode;
  public final ImageView ivPollingSwitch;
  public final ImageView menuButton;
  public final ImageView performanceButton;
  public final ImageView recordingButton;
  /**
   * fab comes from its own id lookup, while fab3 below aliases showPoiButton.
   */
  public final FloatingActionButton fab;
  public final View loadingBackground;
  // Names the Java observers of the screen use for some of these views.
  public final TextView labelText;
  public final TextView subtitleText;
  public final ViewPager2 viewPager;
  public final FloatingActionButton fab3;
  public final LabelGroupBinding includedBinding;
  public final ConstraintLayout container;
  public final BottomNavigationView bottomNav;

  /** The tracking info line; only some layouts of the screen have it, so it may be null. */
  @androidx.annotation.Nullable
  public TextView trackingInfo;

  /**
   * Besides storing the thirty-one parameters and their aliases, the constructor searches rootView
   * with findViewById for twelve more views. That search covers the root and all its descendants,
   * and no result is checked for null.
   */
  public FragmentTrackingMapBinding(final ConstraintLayout rootView, final EventActionButton close,
      final ConstraintLayout content, final EventButton enableGpsButton,
      final EventActionButton favorites, final EventButton findParticipantsButton,
      final FloatingActionButton forceStopButton, final ImageView gpsDisabled,
      final Group gpsDisabledGroup, final ImageView gpsEnabled, final Group gpsEnabledGroup,
      final ConstraintLayout gpsTrackingContent, final FragmentContainerView map,
      final FloatingActionButton myLocation, final IndefinitePagerIndicator participantIndicator,
      final ViewPager2 participantPager, final FrameLayout participantPagerContainer,
      final ImageView pause, final Group pauseGroup, final LabelGroupBinding poiBottomSheet,
      final ImageView resume, final Group resumeGroup, final FloatingActionButton showPoiButton,
      final TextView start, final TextView statusLine, final ImageView stop, final Group stopGroup,
      final TextView timer, final ImageView tracking, final ProgressBar trackingLoader,
      final BottomNavigationView trackingNav) {
    this.rootView = rootView;
    this.close = close;
    this.content = content;
    this.enableGpsButton = enableGpsButton;
    this.favorites = favorites;
    this.findParticipantsButton = findParticipantsButton;
    this.forceStopButton = forceStopButton;
    this.gpsDisabled = gpsDisabled;
    this.gpsDisabledGroup = gpsDisabledGroup;
    this.gpsEnabled = gpsEnabled;
    this.gpsEnabledGroup = gpsEnabledGroup;
    this.gpsTrackingContent = gpsTrackingContent;
    this.map = map;
    this.myLocation = myLocation;
    this.participantIndicator = participantIndicator;
    this.participantPager = participantPager;
    this.participantPagerContainer = participantPagerContainer;
    this.pause = pause;
    this.pauseGroup = pauseGroup;
    this.poiBottomSheet = poiBottomSheet;
    this.resume = resume;
    this.resumeGroup = resumeGroup;
    this.showPoiButton = showPoiButton;
    this.start = start;
    this.statusLine = statusLine;
    this.stop = stop;
    this.stopGroup = stopGroup;
    this.timer = timer;
    this.tracking = tracking;
    this.trackingLoader = trackingLoader;
    this.trackingNav = trackingNav;
    // Each alias takes the same parameter as an earlier field: pager gets participantPager, and
    // backButton gets close.
    this.pager = participantPager;
    this.indicator = participantIndicator;
    this.bottomNavigationView = trackingNav;
    this.myLocationButton = myLocation;
    this.mapFragment = map;
    this.bottomSheet = poiBottomSheet;
    this.pbLoading = trackingLoader;
    this.gpsTrackingPanel = gpsTrackingContent;
    this.backButton = close;
    this.gpsButton = enableGpsButton;
    this.actionButton = findParticipantsButton;
    // Views of the map header and controls, looked up by id in the same layout.
    this.mapClickOverlay = rootView.findViewById(R.id.mapClickOverlay);
    this.ivCalendar = rootView.findViewById(R.id.ivCalendar);
    this.tvRace = rootView.findViewById(R.id.tvRace);
    this.tvLocation = rootView.findViewById(R.id.tvLocation);
    this.ivSignal = rootView.findViewById(R.id.ivSignal);
    this.tvMode = rootView.findViewById(R.id.tvMode);
    this.ivPollingSwitch = rootView.findViewById(R.id.ivPollingSwitch);
    this.menuButton = rootView.findViewById(R.id.menuButton);
    this.performanceButton = rootView.findViewById(R.id.performanceButton);
    this.recordingButton = rootView.findViewById(R.id.recordingButton);
    this.fab = rootView.findViewById(R.id.fab);
    this.loadingBackground = rootView.findViewById(R.id.loadingBackground);
    this.labelText = timer;
    this.subtitleText = statusLine;
    this.viewPager = participantPager;
    this.fab3 = showPoiButton;
    this.includedBinding = poiBottomSheet;
    this.container = content;
    this.bottomNav = trackingNav;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The lookups and their checks live in TrackingMapBinder.invoke(view); this is the entry point
   * the fragment references.
   */
  public static FragmentTrackingMapBinding bind(final View view) {
    // trackingInfo is not a constructor parameter, so it is filled here, after invoke has returned
    // a finished binding.
    FragmentTrackingMapBinding binding = app.tracking2.TrackingMapBinder.INSTANCE.invoke(view);
    // findViewById returns null when this layout has no trackingInfo view, which is why the field
    // is nullable. The lookup runs on view, the same tree the binder received.
    binding.trackingInfo = view.findViewById(com.mylaps.eventapp.ljubljanamarathon.R.id.trackingInfo);
    return binding;
  }
}
