/*
 * Collects the timeline screen's views. bind looks up twelve children of an inflated view by id in
 * a fixed order and passes them, with the root, to the constructor. The constructor stores them
 * and also fills alias fields that point to the same view objects under other names.
 * pagingRecyclerView, recycler, updatesList and recyclerView are one list, and participantsList,
 * messages and liveTrackingView are another. Because the aliases share one object, a change made
 * through one name shows through all of them. The constructor also builds a TimelineBanner from
 * eventHighlight.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.mylaps.eventapp.ljubljanamarathon.R;

/**
 * Holds the timeline screen (fragment_timeline): the app bar with its header views and the events
 * list, and the pull-to-refresh timeline list under a CoordinatorLayout root.
 */
public final class FragmentTimelineBinding implements ViewBinding {
  public final CoordinatorLayout rootView;

  public final AppBarLayout appBar;

  public final LinearLayout container;

  public final ImageView menu;

  public final ImageView eventSettings;

  /** The followed participants list that live tracking fills (participantsList). */
  public final RecyclerView messages;

  public final ComposeView eventHighlight;

  public final RecyclerView eventsRecyclerView;

  public final SwipeRefreshLayout pagingRefresh;

  public final RecyclerView pagingRecyclerView;

  /** The paging list under the name the scroll-to-top listener uses. */
  public final RecyclerView recycler;

  public final CardView scrollToTopButton;

  /** The root coordinator, which the timeline's banners attach to. */
  public final CoordinatorLayout coordinator;

  /** The event highlight banner (in eventHighlight). */
  public final app.timeline.TimelineBanner banner;

  /** The pull-to-refresh around the updates list (pagingRefresh). */
  public final SwipeRefreshLayout swipeRefresh;

  /** The list of followed participants and the profile. */
  public final RecyclerView participantsList;

  /** The timeline updates (pagingRecyclerView). */
  public final RecyclerView updatesList;

  /** The header's shortcuts and buttons (eventsRecyclerView). */
  public final RecyclerView shortcutsList;

  /** The background strip behind the header. */
  public final View headerBackground;

  /** The timeline updates (pagingRecyclerView), as the scroll-to-top click reads them. */
  public final RecyclerView recyclerView;

  /** appBar under the name the scroll-to-top click reads. */
  public final AppBarLayout appBarLayout;

  /** The live tracking participants list, under the name the Java screen updater reads. */
  public final RecyclerView liveTrackingView;

  /**
   * First assigns each parameter to its field, then fills the aliases from the same arguments.
   * Several parameters share a type: eventsRecyclerView, pagingRecyclerView and participantsList
   * are all RecyclerView, and menu, eventSettings and messagesButton are all ImageView. Swapping
   * two of them still compiles but files views under the wrong names.
   */
  public FragmentTimelineBinding(final CoordinatorLayout rootView, final AppBarLayout appBar,
      final LinearLayout container, final ImageView menu, final ImageView eventSettings,
      final ImageView messagesButton, final ComposeView eventHighlight,
      final RecyclerView eventsRecyclerView, final SwipeRefreshLayout pagingRefresh,
      final RecyclerView pagingRecyclerView, final CardView scrollToTopButton,
      final RecyclerView participantsList, final View headerBackground) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.container = container;
    this.menu = menu;
    this.eventSettings = eventSettings;
    this.messages = participantsList;
    this.eventHighlight = eventHighlight;
    this.eventsRecyclerView = eventsRecyclerView;
    this.pagingRefresh = pagingRefresh;
    this.pagingRecyclerView = pagingRecyclerView;
    this.recycler = pagingRecyclerView;
    this.scrollToTopButton = scrollToTopButton;
    this.coordinator = rootView;
    // A new TimelineBanner is made each time the constructor runs. Binding the same root twice
    // therefore gives two banner objects built from one ComposeView.
    this.banner = new app.timeline.TimelineBanner(eventHighlight);
    this.swipeRefresh = pagingRefresh;
    this.participantsList = participantsList;
    this.updatesList = pagingRecyclerView;
    this.shortcutsList = eventsRecyclerView;
    this.headerBackground = headerBackground;
    this.recyclerView = pagingRecyclerView;
    this.appBarLayout = appBar;
    // Copies the value already stored in participantsList, so it depends on that assignment coming
    // earlier in the constructor.
    this.liveTrackingView = this.participantsList;
  }

  @Override
  public final CoordinatorLayout getRoot() {
    // Narrowed to CoordinatorLayout by a covariant override, so callers need no cast.
    return rootView;
  }

  public static FragmentTimelineBinding bind(final View view) {
    int viewId;
    // Lookups run in the order the layout's views are listed below, and the first absent one is
    // reported. For example, if both menu and headerBackground are missing, the error names menu.
    missingId: {
      viewId = R.id.appBar;
      final AppBarLayout appBar = ViewBindings.findChildViewById(view, viewId);
      if (appBar == null) {
        break missingId;
      }
      viewId = R.id.container;
      final LinearLayout container = ViewBindings.findChildViewById(view, viewId);
      if (container == null) {
        break missingId;
      }
      viewId = R.id.menu;
      final ImageView menu = ViewBindings.findChildViewById(view, viewId);
      if (menu == null) {
        break missingId;
      }
      viewId = R.id.eventSettings;
      final ImageView eventSettings = ViewBindings.findChildViewById(view, viewId);
      if (eventSettings == null) {
        break missingId;
      }
      viewId = R.id.messages;
      // Required like the others: a layout lacking this ImageView fails bind here. It is passed as
      // the constructor's messagesButton parameter, while the messages field holds
      // participantsList.
      final ImageView messages = ViewBindings.findChildViewById(view, viewId);
      if (messages == null) {
        break missingId;
      }
      viewId = R.id.eventHighlight;
      final ComposeView eventHighlight = ViewBindings.findChildViewById(view, viewId);
      if (eventHighlight == null) {
        break missingId;
      }
      viewId = R.id.eventsRecyclerView;
      final RecyclerView eventsRecyclerView = ViewBindings.findChildViewById(view, viewId);
      if (eventsRecyclerView == null) {
        break missingId;
      }
      viewId = R.id.pagingRefresh;
      final SwipeRefreshLayout pagingRefresh = ViewBindings.findChildViewById(view, viewId);
      if (pagingRefresh == null) {
        break missingId;
      }
      viewId = R.id.pagingRecyclerView;
      final RecyclerView pagingRecyclerView = ViewBindings.findChildViewById(view, viewId);
      if (pagingRecyclerView == null) {
        break missingId;
      }
      viewId = R.id.scrollToTopButton;
      final CardView scrollToTopButton = ViewBindings.findChildViewById(view, viewId);
      if (scrollToTopButton == null) {
        break missingId;
      }
      viewId = R.id.participantsList;
      final RecyclerView participantsList = ViewBindings.findChildViewById(view, viewId);
      if (participantsList == null) {
        break missingId;
      }
      viewId = R.id.headerBackground;
      final View headerBackground = ViewBindings.findChildViewById(view, viewId);
      if (headerBackground == null) {
        break missingId;
      }
      // The root must be the layout's CoordinatorLayout. Any other type throws ClassCastException
      // here, after all twelve children were found.
      return new FragmentTimelineBinding((CoordinatorLayout) view, appBar, container, menu,
          eventSettings, messages, eventHighlight, eventsRecyclerView, pagingRefresh,
          pagingRecyclerView, scrollToTopButton, participantsList, headerBackground);
    }
    // The local missingId shares its name with the block label. Java keeps labels and variables in
    // separate namespaces, so the two do not clash.
    String missingId = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
