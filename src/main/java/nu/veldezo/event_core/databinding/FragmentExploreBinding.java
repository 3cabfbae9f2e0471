/*
 * Groups the views of the explore screen so callers reach each one through a final field instead
 * of looking it up by id. Every view arrives through the constructor already resolved, and nothing
 * here checks them for null, so a null argument shows up only when that field is first used. A
 * second set of fields points at the same view objects as the primary ones, so two groups of
 * callers share one view instance, and a change made through either name applies to both. getRoot
 * hands back rootView, the view a host attaches to the window.
 */
package nu.veldezo.event_core.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import nu.veldezo.event_core.components.EventActionButton;
import nu.veldezo.event_core.components.EventSwipeRefreshLayout;

/**
 * Holds the views of fragment_explore.xml; the root is a EventSwipeRefreshLayout.
 */
public final class FragmentExploreBinding implements ViewBinding {
  /**
   * Returned by getRoot. It has the same type as swipeRefresh, but the constructor takes the two
   * separately, so whether they are one object depends on the caller.
   */
  public final EventSwipeRefreshLayout rootView;

  public final AppBarLayout appBarLayout;

  public final TextView discoverMoreHeader;

  public final EventActionButton favoritesButton;

  public final TextView featuredHeader;

  public final RecyclerView featuredRecycler;

  public final RecyclerView headerRecycler;

  public final ComposeView newsletterBlock;

  public final FrameLayout notificationContainer;

  public final EventActionButton notificationsButton;

  public final CardView raceCard;

  public final TextView raceHeader;

  public final RecyclerView raceRecycler;

  public final TextView shortcutsHeader;

  public final CoordinatorLayout snackbarAnchor;

  public final CardView socialCardView;

  public final LinearLayout socialContainer;

  public final EventSwipeRefreshLayout swipeRefresh;

  public final ImageView unreadIndicator;

  public final RecyclerView widgetRecycler;

  // The explore handlers reach these views under second names.
  public final ImageView icon;
  /**
   * Each alias is assigned from a primary field's parameter in the constructor, so both names
   * always refer to one object: for example, secondRefreshLayout is swipeRefresh, cardView is
   * raceCard and titleText is discoverMoreHeader.
   */
  public final EventSwipeRefreshLayout secondRefreshLayout;
  public final TextView labelText;
  public final CardView cardView;
  public final RecyclerView bottomRecyclerView;
  public final TextView valueText;
  public final RecyclerView recyclerView;
  public final TextView subtitleText;
  public final LinearLayout container;
  public final TextView titleText;
  public final CardView secondCard;

  public FragmentExploreBinding(final EventSwipeRefreshLayout rootView,
      final AppBarLayout appBarLayout, final TextView discoverMoreHeader,
      final EventActionButton favoritesButton, final TextView featuredHeader,
      final RecyclerView featuredRecycler, final RecyclerView headerRecycler,
      final ComposeView newsletterBlock, final FrameLayout notificationContainer,
      final EventActionButton notificationsButton, final CardView raceCard,
      final TextView raceHeader, final RecyclerView raceRecycler, final TextView shortcutsHeader,
      final CoordinatorLayout snackbarAnchor, final CardView socialCardView,
      final LinearLayout socialContainer, final EventSwipeRefreshLayout swipeRefresh,
      final ImageView unreadIndicator, final RecyclerView widgetRecycler) {
    // Stores each view exactly as given. The twenty parameters repeat several types, so swapping
    // two RecyclerView or TextView arguments still compiles and silently binds the wrong view to a
    // field.
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.discoverMoreHeader = discoverMoreHeader;
    this.favoritesButton = favoritesButton;
    this.featuredHeader = featuredHeader;
    this.featuredRecycler = featuredRecycler;
    this.headerRecycler = headerRecycler;
    this.newsletterBlock = newsletterBlock;
    this.notificationContainer = notificationContainer;
    this.notificationsButton = notificationsButton;
    this.raceCard = raceCard;
    this.raceHeader = raceHeader;
    this.raceRecycler = raceRecycler;
    this.shortcutsHeader = shortcutsHeader;
    this.snackbarAnchor = snackbarAnchor;
    this.socialCardView = socialCardView;
    this.socialContainer = socialContainer;
    this.swipeRefresh = swipeRefresh;
    this.unreadIndicator = unreadIndicator;
    this.widgetRecycler = widgetRecycler;
    // These lines copy references, not views: hiding icon hides unreadIndicator, and scrolling
    // bottomRecyclerView scrolls widgetRecycler, because each pair is one object.
    this.icon = unreadIndicator;
    this.secondRefreshLayout = swipeRefresh;
    this.labelText = raceHeader;
    this.cardView = raceCard;
    this.bottomRecyclerView = widgetRecycler;
    this.valueText = shortcutsHeader;
    this.recyclerView = featuredRecycler;
    this.subtitleText = featuredHeader;
    this.container = socialContainer;
    this.titleText = discoverMoreHeader;
    this.secondCard = socialCardView;
  }

  @Override
  public EventSwipeRefreshLayout getRoot() {
    return rootView;
  }
}
