/*
 * Gives typed access to the event detail bottom sheet's views. The constructor takes every view
 * from its caller and stores it in a public field, and five of those fields repeat other views
 * under second names. Further views are reached through getters that call findViewById on the
 * FrameLayout root each time they run. Those getters resolve against the tree as it is at that
 * moment and return null when no view has the id. getParticipantList is the exception: it returns
 * the stored followingRecycler without any search.
 */
package nu.veldezo.event_core.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.mylaps.eventapp.ljubljanamarathon.R;

import nu.veldezo.event_core.components.EventButton;

/**
 * Holds the views of fragment_event_detail_bottom_sheet.xml; the root is a FrameLayout.
 */
public final class FragmentEventDetailBottomSheetBinding implements ViewBinding {
  /**
   * The tree's root, returned by getRoot. The getters below search from it on each call.
   */
  public final FrameLayout rootView;

  public final View bullet;

  public final TextView date;

  public final TextView description;

  public final ImageView favorite;

  public final ImageView flag;

  public final View followingDivider;

  public final TextView followingHeader;

  public final RecyclerView followingRecycler;

  public final EventButton footerButton;

  public final ImageView footerIcon;

  public final TextView footerParticipantsAmount;

  public final TextView footerText;

  public final ImageView image;

  public final TextView location;

  public final ImageView logo;

  public final FragmentContainerView mapContainer;

  public final View raceDivider;

  public final TextView raceHeader;

  public final RecyclerView raceRecycler;

  public final TextView readMore;

  public final LinearLayout registerButton;

  public final View registerDivider;

  public final ImageView share;

  public final TextView showOnMapButton;

  public final ConstraintLayout sportsContainer;

  public final Flow sportsFlow;

  public final TextView title;

  public final LinearLayout websiteButton;

  public final View websiteDivider;

  /** Second names under which the event detail binder reads these views. */
  public final ImageView favoriteIcon;

  public final TextView name;

  public final TextView city;

  public final LinearLayout website;

  public final LinearLayout register;

  /**
   * The root plus 29 views arrive in this exact order, and many share the TextView, ImageView or
   * View types. A misordered call compiles but binds the wrong views.
   */
  public FragmentEventDetailBottomSheetBinding(final FrameLayout rootView, final View bullet,
      final TextView date, final TextView description, final ImageView favorite,
      final ImageView flag, final View followingDivider, final TextView followingHeader,
      final RecyclerView followingRecycler, final EventButton footerButton,
      final ImageView footerIcon, final TextView footerParticipantsAmount,
      final TextView footerText, final ImageView image, final TextView location,
      final ImageView logo, final FragmentContainerView mapContainer, final View raceDivider,
      final TextView raceHeader, final RecyclerView raceRecycler, final TextView readMore,
      final LinearLayout registerButton, final View registerDivider, final ImageView share,
      final TextView showOnMapButton, final ConstraintLayout sportsContainer, final Flow sportsFlow,
      final TextView title, final LinearLayout websiteButton, final View websiteDivider) {
    this.rootView = rootView;
    this.bullet = bullet;
    this.date = date;
    this.description = description;
    this.favorite = favorite;
    this.flag = flag;
    this.followingDivider = followingDivider;
    this.followingHeader = followingHeader;
    this.followingRecycler = followingRecycler;
    this.footerButton = footerButton;
    this.footerIcon = footerIcon;
    this.footerParticipantsAmount = footerParticipantsAmount;
    this.footerText = footerText;
    this.image = image;
    this.location = location;
    this.logo = logo;
    this.mapContainer = mapContainer;
    this.raceDivider = raceDivider;
    this.raceHeader = raceHeader;
    this.raceRecycler = raceRecycler;
    this.readMore = readMore;
    this.registerButton = registerButton;
    this.registerDivider = registerDivider;
    this.share = share;
    this.showOnMapButton = showOnMapButton;
    this.sportsContainer = sportsContainer;
    this.sportsFlow = sportsFlow;
    this.title = title;
    this.websiteButton = websiteButton;
    this.websiteDivider = websiteDivider;
    // Each alias copies a parameter stored just above. favoriteIcon is favorite, name is title,
    // city is location, website is websiteButton and register is registerButton: one view under
    // two names.
    this.favoriteIcon = favorite;
    this.name = title;
    this.city = location;
    this.website = websiteButton;
    this.register = registerButton;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /** The sheet's content column; its layout transition animates the section changes. */
  public android.view.ViewGroup getContentLayout() {
    // findViewById searches the whole tree, root included, and returns null when no view has id
    // contentLayout. If the view it finds is not a ViewGroup, the caller gets a
    // ClassCastException.
    return rootView.findViewById(R.id.contentLayout);
  }

  public View getCloseButton() {
    // Returned as plain View, so any widget class with id closeButton fits. The result is null if
    // the tree has none.
    return rootView.findViewById(R.id.closeButton);
  }

  /** Opens the participant or team details; its text depends on the event's team mode. */
  public TextView getDetailsButton() {
    // A fresh lookup on every call. The result is cast to TextView, so a view with this id that is
    // not a TextView fails at the call site.
    return rootView.findViewById(R.id.detailsButton);
  }

  /** The followed participants' list (followingRecycler), under the name the sheet's Kotlin code uses. */
  public RecyclerView getParticipantList() {
    // This is the only getter that does no lookup, so it returns the same followingRecycler object
    // on every call.
    return followingRecycler;
  }

  public RecyclerView getRaceList() {
    // Searched by id raceList on each call, independently of the raceRecycler field that the
    // constructor stored.
    return rootView.findViewById(R.id.raceList);
  }

  public View getMapButton() {
    // Returns null when the tree has no view with id mapButton.
    return rootView.findViewById(R.id.mapButton);
  }
}
