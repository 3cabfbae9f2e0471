/*
 * Holds the views of the global profile screen, whose root is an EventSwipeRefreshLayout.
 * bind(view) hands the whole lookup to ProfileGlobalBindingFunction.INSTANCE and returns what it
 * gives back. The constructor stores the fifteen views it receives and repeats nine of them under
 * second names. It also looks up registerCard, profileSettings, numbers, addGroup and groups
 * itself under the root. profileSettings, numbers, addGroup and groups get no null check, so they
 * are null whenever the layout lacks those ids.
 */
package nu.veldezo.event_core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.ParticipantMarkerBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.mylaps.eventapp.ljubljanamarathon.R;
import nu.veldezo.event_core.components.EventSwipeRefreshLayout;

/**
 * Holds the views of fragment_profile_global.xml; the root is a EventSwipeRefreshLayout.
 */
public final class FragmentProfileGlobalBinding implements ViewBinding {
  public final EventSwipeRefreshLayout rootView;

  public final AppBarLayout appBarLayout;

  public final ImageView avatar;

  public final CardView avatarCard;

  public final ImageView avatarPlaceholder;

  public final ConstraintLayout bottomContent;

  /**
   * The empty-state marker is kept as a nested ParticipantMarkerBinding rather than a plain view;
   * emptyState holds the same binding.
   */
  public final ParticipantMarkerBinding eventsEmpty;

  public final RecyclerView eventsRecycler;

  public final TextView followers;

  public final TextView following;

  public final LinearLayout followingContainer;

  public final TextView headerTitle;

  public final LinearLayout logoutButton;

  public final LinearLayout settingsButton;

  /**
   * A separate parameter from rootView; refresh and swipeRefresh hold this same object.
   */
  public final EventSwipeRefreshLayout swipeRefreshLayout;

  public final TextView name;

  public final EventSwipeRefreshLayout refresh;

  public final RecyclerView sportsEvents;

  public final AppBarLayout appbar;

  public final LinearLayout profileSettings;

  /**
   * Built in the constructor by binding the child with id registerCard as a nested
   * ViewRegisterCardBinding.
   */
  public final ViewRegisterCardBinding registerCard;

  public final ConstraintLayout container;

  /**
   * Typed only as View, like addGroup and groups, so any widget-specific call needs a cast.
   */
  public final View numbers;

  public final View addGroup;

  public final View groups;

  public final EventSwipeRefreshLayout swipeRefresh;

  public final ParticipantMarkerBinding emptyState;

  /** The same view under the name the Java screen updater reads. */
  public final TextView followersCountText;

  /** The same view under the name the Java screen updater reads. */
  public final TextView followingCountText;

  /**
   * The fifteen parameters come from the function bind delegates to; the constructor assigns them
   * without checks of its own.
   */
  public FragmentProfileGlobalBinding(final EventSwipeRefreshLayout rootView,
      final AppBarLayout appBarLayout, final ImageView avatar, final CardView avatarCard,
      final ImageView avatarPlaceholder, final ConstraintLayout bottomContent,
      final ParticipantMarkerBinding eventsEmpty, final RecyclerView eventsRecycler,
      final TextView followers, final TextView following, final LinearLayout followingContainer,
      final TextView headerTitle, final LinearLayout logoutButton,
      final LinearLayout settingsButton, final EventSwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.avatar = avatar;
    this.avatarCard = avatarCard;
    this.avatarPlaceholder = avatarPlaceholder;
    this.bottomContent = bottomContent;
    this.eventsEmpty = eventsEmpty;
    this.eventsRecycler = eventsRecycler;
    this.followers = followers;
    this.following = following;
    this.followingContainer = followingContainer;
    this.headerTitle = headerTitle;
    this.logoutButton = logoutButton;
    this.settingsButton = settingsButton;
    this.swipeRefreshLayout = swipeRefreshLayout;
    // The fragments reach some of these views under a second name.
    this.refresh = swipeRefreshLayout;
    // appbar, sportsEvents, name and container are second names for appBarLayout, eventsRecycler,
    // headerTitle and bottomContent; each pair is one object.
    this.appbar = appBarLayout;
    this.sportsEvents = eventsRecycler;
    this.name = headerTitle;
    this.container = bottomContent;
    this.swipeRefresh = swipeRefreshLayout;
    this.emptyState = eventsEmpty;
    // These views are not passed in by the binders, so they are looked up under the root here.
    this.registerCard = ViewRegisterCardBinding.bind(ViewBindings.findChildViewById(rootView,
        R.id.registerCard));
    // These four lookups are not checked, so each field is null when the root has no child with
    // that id.
    this.profileSettings = ViewBindings.findChildViewById(rootView, R.id.profileSettings);
    this.numbers = ViewBindings.findChildViewById(rootView, R.id.numbers);
    this.addGroup = ViewBindings.findChildViewById(rootView, R.id.addGroup);
    this.groups = ViewBindings.findChildViewById(rootView, R.id.groups);
    // Runs after the assignments above and reads the fields rather than the parameters; both refer
    // to the same TextViews either way.
    this.followersCountText = this.followers;
    this.followingCountText = this.following;
  }

  @Override
  public EventSwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * The lookups and their checks live in invoke(view); this is the entry point the fragments reference.
   */
  public static FragmentProfileGlobalBinding bind(final View view) {
    // How a missing view is reported is decided by that function, not by this class.
    return app.profile.ProfileGlobalBindingFunction.INSTANCE.invoke(view);
  }
}
