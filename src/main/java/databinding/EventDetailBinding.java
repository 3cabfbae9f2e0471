/*
 * Plain holder for the event detail views: the constructor stores nine views that callers have
 * already found, and getRoot returns the root. Callers build it with the constructor alone and
 * must pass the views in parameter order.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of event_detail.xml; the root is a ConstraintLayout.
 */
public final class EventDetailBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final View followingDivider;

  public final TextView followingHeader;

  public final RecyclerView followingRecycler;

  public final View raceDivider;

  public final TextView raceHeader;

  public final RecyclerView raceRecycler;

  public final ConstraintLayout sportsContainer;

  public final Flow sportsFlow;

  /**
   * Each argument is stored as given, with no null check, so a null view only fails later when a
   * caller uses that field.
   */
  public EventDetailBinding(final ConstraintLayout rootView, final View followingDivider,
      final TextView followingHeader, final RecyclerView followingRecycler, final View raceDivider,
      final TextView raceHeader, final RecyclerView raceRecycler,
      final ConstraintLayout sportsContainer, final Flow sportsFlow) {
    this.rootView = rootView;
    this.followingDivider = followingDivider;
    this.followingHeader = followingHeader;
    this.followingRecycler = followingRecycler;
    this.raceDivider = raceDivider;
    this.raceHeader = raceHeader;
    this.raceRecycler = raceRecycler;
    this.sportsContainer = sportsContainer;
    this.sportsFlow = sportsFlow;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
