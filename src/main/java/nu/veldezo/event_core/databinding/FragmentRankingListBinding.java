/*
 * Groups the ranking screen's views into one immutable object. The constructor receives the main
 * views from the binder and finds the rest itself. Several fields are second names for the same
 * view objects, so a change made through rankingList also shows through recyclerView and
 * rankingRecycler. Each field is assigned once, so these names cannot drift apart. The remaining
 * views are found by id under the root during construction, so the root must already hold its full
 * view tree when the constructor runs. bind hands the lookups to a separate function object, and
 * getRecycler gives the scroll-to-top logic the ranking list.
 */
package nu.veldezo.event_core.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding.ParticipantBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.mylaps.eventapp.ljubljanamarathon.R;
import nu.veldezo.event_core.components.EventActionButton;
import nu.veldezo.event_core.components.EventSwipeRefreshLayout;

/**
 * Holds the views of fragment_ranking_list.xml; the root is a CoordinatorLayout.
 */
public final class FragmentRankingListBinding implements ViewBinding {
  /**
   * The inflated layout's root. getRoot returns it, and the constructor searches under it for the
   * views it looks up itself.
   */
  public final CoordinatorLayout rootView;

  public final AppBarLayout appBarLayout;

  public final ImageView arrow;

  public final ImageView dropdownArrow;

  public final EventActionButton filterButton;

  public final TextView headerText;

  /** The race state line of the header; the same view as headerText. */
  public final TextView headerState;

  public final EventActionButton infoButton;

  /**
   * Binding for the participant card included in this layout; selectedParticipant holds the same
   * object.
   */
  public final ParticipantBinding linkedParticipant;

  /** The highlighted participant's card; the same as linkedParticipant. */
  public final ParticipantBinding selectedParticipant;

  public final TextView officialText;

  public final LinearLayout raceContainer;

  public final TextView raceName;

  /**
   * The ranking list; rankingList, recyclerView and getRecycler all give this same RecyclerView.
   */
  public final RecyclerView rankingRecycler;

  public final FrameLayout recyclerContainer;

  /**
   * The results list; scrollView and topRecyclerView hold this same RecyclerView.
   */
  public final RecyclerView resultsRecycler;

  public final CardView scrollToTopButton;

  public final EventActionButton searchButton;

  /**
   * The pull-to-refresh layout; refreshLayout is the same object.
   */
  public final EventSwipeRefreshLayout swipeRefresh;

  public final RecyclerView scrollView;

  /**
   * Found by id under rootView in the constructor rather than passed in, like the fields after it
   * up to calloutCard.
   */
  public final LinearLayout container;

  public final View backButton;

  public final ImageView iconButton;

  public final ImageView primaryAction;

  public final ImageView secondaryAction;

  public final View shareButton;

  public final EventSwipeRefreshLayout refreshLayout;

  public final ImageView selectRaceIcon;

  public final LinearLayout selectRaceContainer;

  public final RecyclerView rankingList;

  public final LinearLayout headerContainer;

  /**
   * Child binding built from the view found under the calloutCard id.
   */
  public final ViewCalloutCardBinding calloutCard;

  /** The results list above the ranking, under the name the view-binding cleanup uses. */
  public final RecyclerView topRecyclerView;

  /** The ranking list, which carries the scroll-to-top listener. */
  public final RecyclerView recyclerView;

  /**
   * Every field is final and set here once. The aliases copy references, not views, so each pair
   * stays the same object for the binding's whole life.
   */
  public FragmentRankingListBinding(final CoordinatorLayout rootView,
      final AppBarLayout appBarLayout, final ImageView arrow, final ImageView dropdownArrow,
      final EventActionButton filterButton, final TextView headerText,
      final EventActionButton infoButton, final ParticipantBinding linkedParticipant,
      final TextView officialText, final LinearLayout raceContainer, final TextView raceName,
      final RecyclerView rankingRecycler, final FrameLayout recyclerContainer,
      final RecyclerView resultsRecycler, final CardView scrollToTopButton,
      final EventActionButton searchButton, final EventSwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.arrow = arrow;
    this.dropdownArrow = dropdownArrow;
    this.filterButton = filterButton;
    this.headerText = headerText;
    this.headerState = headerText;
    this.infoButton = infoButton;
    this.linkedParticipant = linkedParticipant;
    this.selectedParticipant = linkedParticipant;
    this.officialText = officialText;
    this.raceContainer = raceContainer;
    this.raceName = raceName;
    this.rankingRecycler = rankingRecycler;
    this.recyclerContainer = recyclerContainer;
    this.resultsRecycler = resultsRecycler;
    this.scrollToTopButton = scrollToTopButton;
    this.searchButton = searchButton;
    this.swipeRefresh = swipeRefresh;
    // The fragments reach some of these views under a second name.
    this.refreshLayout = swipeRefresh;
    this.rankingList = rankingRecycler;
    this.scrollView = resultsRecycler;
    this.topRecyclerView = resultsRecycler;
    this.recyclerView = rankingRecycler;
    this.selectRaceContainer = raceContainer;
    this.selectRaceIcon = dropdownArrow;
    // These views are not passed in by the binders, so they are looked up under the root here.
    this.container = ViewBindings.findChildViewById(rootView, R.id.container);
    this.backButton = ViewBindings.findChildViewById(rootView, R.id.backButton);
    this.iconButton = ViewBindings.findChildViewById(rootView, R.id.iconButton);
    this.primaryAction = ViewBindings.findChildViewById(rootView, R.id.primaryAction);
    this.secondaryAction = ViewBindings.findChildViewById(rootView, R.id.secondaryAction);
    this.shareButton = ViewBindings.findChildViewById(rootView, R.id.shareButton);
    this.headerContainer = ViewBindings.findChildViewById(rootView, R.id.headerContainer);
    // The callout card's own binding is built here from the looked-up view, so its children are
    // fetched at the same moment as this binding's.
    this.calloutCard = ViewCalloutCardBinding.bind(ViewBindings.findChildViewById(rootView,
        R.id.calloutCard));
  }

  /**
   * Returns the root passed to the constructor, as the ViewBinding interface requires.
   */
  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * The lookups and their checks live in invoke(view); this is the entry point the fragments reference.
   */
  public static FragmentRankingListBinding bind(final View view) {
    // Creates a fresh function object on each call and returns whatever its invoke builds for the
    // given view.
    return new ranking.RankingListBindingFunction().invoke(view);
  }

  /** The list the scroll-to-top card watches and scrolls back. */
  public RecyclerView getRecycler() {
    return rankingRecycler;
  }
}
