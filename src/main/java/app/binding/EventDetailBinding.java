/*
 * Keeps references to every view of a detail screen: an app bar with title and subtitle, two
 * action buttons, four lists, two cards, a Compose host and a swipe-refresh layout. The
 * constructor is the only place fields are set, and all are final, so a binding reflects one
 * inflated layout for its whole life. Callers read fields directly and pass getRoot's result to
 * whatever hosts the screen.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBinding;

import nu.veldezo.event_core.components.EventActionButton;
import nu.veldezo.event_core.components.EventSwipeRefreshLayout;

public final class EventDetailBinding implements ViewBinding {
  public final EventSwipeRefreshLayout rootView;

  public final AppBarLayout appBar;

  public final TextView titleText;

  public final EventActionButton actionButton;

  public final TextView subtitleText;

  public final RecyclerView recyclerView;

  public final RecyclerView secondRecyclerView;

  /**
   * A ComposeView, the library's view for hosting Compose UI inside this view hierarchy.
   */
  public final ComposeView composeView;

  public final FrameLayout frame;

  public final EventActionButton secondActionButton;

  public final CardView cardView;

  public final TextView labelText;

  public final RecyclerView listView;

  public final TextView valueText;

  public final CoordinatorLayout coordinator;

  public final CardView secondCard;

  public final LinearLayout container;

  public final EventSwipeRefreshLayout refreshLayout;

  /** The same view as refreshLayout, under the name the explore screen uses. */
  public final EventSwipeRefreshLayout secondRefreshLayout;

  public final ImageView icon;

  public final RecyclerView bottomRecyclerView;

  /**
   * Parameters are matched by position, and several share a type (four RecyclerView, four
   * TextView, two CardView, two EventActionButton, two EventSwipeRefreshLayout), so swapping two
   * of them compiles and silently binds the wrong view.
   */
  public EventDetailBinding(final EventSwipeRefreshLayout rootView, final AppBarLayout appBar,
      final TextView titleText, final EventActionButton actionButton,
      final TextView subtitleText, final RecyclerView recyclerView,
      final RecyclerView secondRecyclerView, final ComposeView composeView,
      final FrameLayout frame, final EventActionButton secondActionButton,
      final CardView cardView, final TextView labelText, final RecyclerView listView,
      final TextView valueText, final CoordinatorLayout coordinator,
      final CardView secondCard, final LinearLayout container,
      final EventSwipeRefreshLayout refreshLayout, final ImageView icon,
      final RecyclerView bottomRecyclerView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.titleText = titleText;
    this.actionButton = actionButton;
    this.subtitleText = subtitleText;
    this.recyclerView = recyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.composeView = composeView;
    this.frame = frame;
    this.secondActionButton = secondActionButton;
    this.cardView = cardView;
    this.labelText = labelText;
    this.listView = listView;
    this.valueText = valueText;
    this.coordinator = coordinator;
    this.secondCard = secondCard;
    this.container = container;
    this.refreshLayout = refreshLayout;
    // Takes the refreshLayout parameter, as there is no parameter of its own, so the two fields
    // can never differ.
    this.secondRefreshLayout = refreshLayout;
    this.icon = icon;
    this.bottomRecyclerView = bottomRecyclerView;
  }

  @Override
  public final View getRoot() {
    // Returns rootView widened to View; callers needing the swipe-refresh type read the rootView
    // field.
    return rootView;
  }
}
