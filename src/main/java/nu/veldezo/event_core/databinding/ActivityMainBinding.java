/*
 * Binds the main activity layout's child views to final fields so callers can reach them without
 * repeated lookups. inflate builds the layout and passes the root to bind. bind finds every
 * required child by id and then calls the constructor, which only stores references. If any child
 * is missing, bind throws NullPointerException naming that id, so the layout and these fields must
 * change together.
 */
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.mylaps.eventapp.ljubljanamarathon.R;

/**
 * Holds the views of activity_main.xml; the root is a ConstraintLayout.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * bind casts the given view to this type, so a root of any other class fails with
   * ClassCastException.
   */
  public final ConstraintLayout rootView;

  public final BottomNavigationView bottomNav;

  public final FrameLayout loadingOverlay;

  /**
   * Filled from the view with id centerButton; no id named tracking is looked up.
   */
  public final FrameLayout tracking;

  /** The view with id centerButton (the same view as tracking). */
  public final FrameLayout centerButton;

  /**
   * Found under the id bg_tracking, which differs from the field name.
   */
  public final ImageView trackingBackground;

  public final ImageView trackingIcon;

  public final FragmentContainerView eventNavHost;

  public final CoordinatorLayout snackbarAnchor;

  public ActivityMainBinding(final ConstraintLayout rootView, final BottomNavigationView bottomNav,
      final FrameLayout loadingOverlay, final FrameLayout tracking,
      final ImageView trackingBackground, final ImageView trackingIcon,
      final FragmentContainerView eventNavHost, final CoordinatorLayout snackbarAnchor) {
    this.rootView = rootView;
    this.bottomNav = bottomNav;
    this.loadingOverlay = loadingOverlay;
    this.tracking = tracking;
    this.centerButton = tracking;
    this.trackingBackground = trackingBackground;
    this.trackingIcon = trackingIcon;
    this.eventNavHost = eventNavHost;
    this.snackbarAnchor = snackbarAnchor;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is never
   * attached.
   */
  public static ActivityMainBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates activity_main with the parent supplying layout params,
       and adds it to the parent only when
   * attachToParent is true.
   */
  public static ActivityMainBinding inflate(final LayoutInflater inflater, final ViewGroup parent,
      final boolean attachToParent) {
    // Passing false makes the inflater return the inflated root rather than the parent, and bind
    // needs that root. Attaching is then done separately, only when asked.
    final View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in turn; the first one missing ends the block with its id still in
   * viewId, so the error names exactly that view.
   */
  public static ActivityMainBinding bind(final View view) {
    int viewId;
    missingId: {
      // Lookups run in a fixed order, so when several views are missing the error names the first
      // one in this sequence.
      viewId = R.id.bottom_nav;
      final BottomNavigationView bottomNav = ViewBindings.findChildViewById(view, viewId);
      if (bottomNav == null) {
        break missingId;
      }
      viewId = R.id.loadingOverlay;
      final FrameLayout loadingOverlay = ViewBindings.findChildViewById(view, viewId);
      if (loadingOverlay == null) {
        break missingId;
      }
      // The view under this id fills both tracking and centerButton.
      viewId = R.id.centerButton;
      final FrameLayout tracking = ViewBindings.findChildViewById(view, viewId);
      if (tracking == null) {
        break missingId;
      }
      viewId = R.id.bg_tracking;
      final ImageView trackingBackground = ViewBindings.findChildViewById(view, viewId);
      if (trackingBackground == null) {
        break missingId;
      }
      viewId = R.id.trackingIcon;
      final ImageView trackingIcon = ViewBindings.findChildViewById(view, viewId);
      if (trackingIcon == null) {
        break missingId;
      }
      viewId = R.id.event_nav_host;
      final FragmentContainerView eventNavHost = ViewBindings.findChildViewById(view, viewId);
      if (eventNavHost == null) {
        break missingId;
      }
      viewId = R.id.snackbar_anchor;
      final CoordinatorLayout snackbarAnchor = ViewBindings.findChildViewById(view, viewId);
      if (snackbarAnchor == null) {
        break missingId;
      }
      // The root is cast only after every child has been found, so a root of the wrong type shows
      // up as ClassCastException rather than as a missing-id error.
      return new ActivityMainBinding((ConstraintLayout) view, bottomNav, loadingOverlay, tracking,
          trackingBackground, trackingIcon, eventNavHost, snackbarAnchor);
    }
    // viewId still holds the id that failed. getResourceName turns it into a package:type/name
    // string for the message.
    final String resourceName = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
