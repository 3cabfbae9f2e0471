/*
 * Holds the views of the full-screen race replay layout as fields, so callers use them directly
 * instead of looking each one up by id. Every field is set once by the constructor and never
 * changes. Unlike the bindings in this package that have a bind method, this class finds no views
 * itself. The caller must pass views that already sit under the given root, and nothing checks
 * them for null.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;

import nu.veldezo.event_core.components.EventActionButton;
import ui.loader.ItemImageViewerBinding;

/**
 * View binding of fragment_race_replay_full_screen: the map, the participant pager with its
 * indicator, the close button and the playback controls in their bottom sheet.
 */
public final class FragmentRaceReplayFullScreenBinding implements androidx.viewbinding.ViewBinding {
  public final CoordinatorLayout root;

  public final EventActionButton close;

  /**
   * Held as a whole ItemImageViewerBinding object rather than as one view, so the controls are
   * reached through that object's own members.
   */
  public final ItemImageViewerBinding controls;

  public final FloatingActionButton sheetButton;

  public final FragmentContainerView map;

  public final IndefinitePagerIndicator participantIndicator;

  public final ViewPager2 participantPager;

  public final FrameLayout participantPagerContainer;

  /**
   * Stores each argument exactly as given, with no null checks or lookups. A wrong or null view
   * passed here only surfaces later, when a caller touches that field.
   */
  public FragmentRaceReplayFullScreenBinding(CoordinatorLayout root, EventActionButton close,
      ItemImageViewerBinding controls, FloatingActionButton sheetButton,
      FragmentContainerView map, IndefinitePagerIndicator participantIndicator,
      ViewPager2 participantPager, FrameLayout participantPagerContainer) {
    this.root = root;
    this.close = close;
    this.controls = controls;
    this.sheetButton = sheetButton;
    this.map = map;
    this.participantIndicator = participantIndicator;
    this.participantPager = participantPager;
    this.participantPagerContainer = participantPagerContainer;
  }

  /**
   * Returns the CoordinatorLayout root, the view that contains all other fields.
   */
  @Override
  public final View getRoot() {
    // The override is declared to return View, so callers that need CoordinatorLayout methods read
    // the root field instead of casting.
    return root;
  }
}
