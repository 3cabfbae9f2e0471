/*
 * Holds a screen rooted in an EventSwipeRefreshLayout. It has an AppBarLayout, an icon, a logo and
 * a card, a ConstraintLayout, a nested ParticipantMarkerBinding as header, and a RecyclerView. It
 * also has title, subtitle and empty texts, three LinearLayouts, and a second
 * EventSwipeRefreshLayout. The constructor copies its fifteen arguments into final fields in
 * order, with no checks.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import app.ui.binding.ParticipantMarkerBinding;
import nu.veldezo.event_core.components.EventSwipeRefreshLayout;

public final class SwipeRefreshBinding implements androidx.viewbinding.ViewBinding {
  public final EventSwipeRefreshLayout swipeRefresh;
  public final AppBarLayout appBar;
  public final ImageView icon;
  public final CardView card;
  public final ImageView logo;
  public final ConstraintLayout root;
  /**
   * header is itself a binding, not a view; its own views are reached through its fields.
   */
  public final ParticipantMarkerBinding header;
  public final RecyclerView recycler;
  public final TextView title;
  public final TextView subtitle;
  public final LinearLayout footer;
  public final TextView emptyText;
  public final LinearLayout actions;
  public final LinearLayout buttons;
  /**
   * Kept separately from swipeRefresh; the two are distinct parameters and the constructor does
   * not relate them.
   */
  public final EventSwipeRefreshLayout secondarySwipeRefresh;
  public SwipeRefreshBinding(EventSwipeRefreshLayout swipeRefresh, AppBarLayout appBar,
      ImageView icon, CardView card, ImageView logo, ConstraintLayout root,
      ParticipantMarkerBinding header, RecyclerView recycler, TextView title,
      TextView subtitle, LinearLayout footer, TextView emptyText, LinearLayout actions,
      LinearLayout buttons, EventSwipeRefreshLayout secondarySwipeRefresh) {
    this.swipeRefresh = swipeRefresh;
    this.appBar = appBar;
    this.icon = icon;
    this.card = card;
    this.logo = logo;
    this.root = root;
    this.header = header;
    this.recycler = recycler;
    this.title = title;
    this.subtitle = subtitle;
    this.footer = footer;
    this.emptyText = emptyText;
    this.actions = actions;
    this.buttons = buttons;
    this.secondarySwipeRefresh = secondarySwipeRefresh;
  }

  /**
   * Returns swipeRefresh, not the root ConstraintLayout or secondarySwipeRefresh, so that layout
   * is the view the host attaches.
   */
  @Override
  public final View getRoot() {
    return swipeRefresh;
  }
}
