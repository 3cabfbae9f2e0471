/*
 * Holds the event profile screen's views for readers that use different names for them. The
 * constructor stores the full layout's views, fills alias fields that point at the same objects,
 * and searches the root by id for the rows of the shorter layout. bind hands all lookups to
 * ProfileEventBindingFunction. Because several fields share one view, anything set through one
 * name, such as a listener or a visibility, shows through all of its names.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;

import com.mylaps.eventapp.ljubljanamarathon.R;
import nu.veldezo.event_core.components.EventSwipeRefreshLayout;
import nu.veldezo.event_core.components.EventActionButton;
import nu.veldezo.event_core.components.EventProfileStateButton;

/**
 * Holds the views of fragment_profile_event.xml; the root is the pull-to-refresh layout.
 */
public final class FragmentProfileEventBinding implements ViewBinding {
  /**
   * The first constructor parameter, which getRoot returns; nothing ties it to the
   * swipeRefreshLayout parameter, though both have the same type.
   */
  public final EventSwipeRefreshLayout rootView;

  public final EventSwipeRefreshLayout refresh;

  /** The same view as refresh, under the name the profile observers use. */
  public final EventSwipeRefreshLayout swipeRefresh;

  /**
   * Always the same object as appBarLayout, copied in the constructor.
   */
  public final AppBarLayout appbar;

  public final LinearLayout container;

  public final TextView name;

  public final ImageView notificationsMenu;

  public final ImageView settingsMenu;

  /**
   * These rows are typed as plain View because they are only found by id; a caller that needs a
   * subtype must cast.
   */
  public final View showEvent;

  public final View changeEvent;

  public final View profileSettings;

  public final View subscriptions;

  public final View addGroup;

  public final View groups;

  /**
   * Always the same object as activityRecycler, so the updates list and the activity list are one
   * RecyclerView.
   */
  public final RecyclerView updates;

  // The views of the full event profile layout (see ProfileEventBindingFunction); null when
  // bound from the short layout above.
  public final TextView activityHeader;

  public final RecyclerView activityRecycler;

  public final AppBarLayout appBarLayout;

  public final ImageView arrow;

  public final ImageView avatar;

  public final CardView avatarCard;

  public final ImageView avatarPlaceholder;

  public final ConstraintLayout bottomContent;

  public final EventProfileStateButton connectStartNumberButton;

  public final View divider1;

  public final View divider2;

  public final TextView followers;

  public final LinearLayout followersContainer;

  public final TextView following;

  public final LinearLayout followingContainer;

  /**
   * headerTitle and headerTitleView are one view, as are startNumber and startNumberText and
   * followers and followersCountText; the aliases are set at the end of the constructor.
   */
  public final TextView headerTitle;

  public final LinearLayout logoutButton;

  public final EventActionButton qrButton;

  public final LinearLayout settingsButton;

  public final TextView startNumber;

  public final LinearLayout startNumberLayout;

  public final EventSwipeRefreshLayout swipeRefreshLayout;

  public final LinearLayout topTab;

  public final TextView topTabText;


  /** The same view under the name the Java screen updater reads. */
  public final TextView startNumberText;

  /** The same view under the name the Java screen updater reads. */
  public final TextView followersCountText;

  /** The same view under the name the Java screen updater reads. */
  public final TextView followingCountText;

  /** The same view under the name the Java screen updater reads. */
  public final TextView headerTitleView;

  /** The same view under the name the Java screen updater reads. */
  public final EventProfileStateButton profileStateButton;

  /** The same view under the name the Java screen updater reads. */
  public final LinearLayout actionRow;

  /** The same view under the name the Java screen updater reads. */
  public final TextView actionTitle;

  /** The same view under the name the Java screen updater reads. */
  public final EventActionButton contentRoot;

  /**
   * Binds the full event profile layout: the header with avatar, followers and start number, the
   * activity list and the settings and logout rows. The refresh, app bar and updates fields the
   * Kotlin screen reads point at the same views.
   */
  public FragmentProfileEventBinding(final EventSwipeRefreshLayout rootView,
      final TextView activityHeader,
      final RecyclerView activityRecycler,
      final AppBarLayout appBarLayout,
      final ImageView arrow,
      final ImageView avatar,
      final CardView avatarCard,
      final ImageView avatarPlaceholder,
      final ConstraintLayout bottomContent,
      final EventProfileStateButton connectStartNumberButton,
      final View divider1,
      final View divider2,
      final TextView followers,
      final LinearLayout followersContainer,
      final TextView following,
      final LinearLayout followingContainer,
      final TextView headerTitle,
      final LinearLayout logoutButton,
      final EventActionButton qrButton,
      final LinearLayout settingsButton,
      final TextView startNumber,
      final LinearLayout startNumberLayout,
      final EventSwipeRefreshLayout swipeRefreshLayout,
      final LinearLayout topTab,
      final TextView topTabText) {
    this.rootView = rootView;
    // refresh and swipeRefresh take the swipeRefreshLayout parameter, not rootView, so the
    // pull-to-refresh they control is whichever layout the caller passed in that slot.
    this.refresh = swipeRefreshLayout;
    this.swipeRefresh = swipeRefreshLayout;
    this.appbar = appBarLayout;
    // The views the Kotlin screen adds to the full layout are looked up under the root.
    this.container = ViewBindings.findChildViewById(rootView, R.id.container);
    this.name = ViewBindings.findChildViewById(rootView, R.id.name);
    this.notificationsMenu = ViewBindings.findChildViewById(rootView, R.id.notificationsMenu);
    this.settingsMenu = ViewBindings.findChildViewById(rootView, R.id.settingsMenu);
    this.showEvent = ViewBindings.findChildViewById(rootView, R.id.showEvent);
    this.changeEvent = ViewBindings.findChildViewById(rootView, R.id.changeEvent);
    this.profileSettings = ViewBindings.findChildViewById(rootView, R.id.profileSettings);
    this.subscriptions = ViewBindings.findChildViewById(rootView, R.id.subscriptions);
    this.addGroup = ViewBindings.findChildViewById(rootView, R.id.addGroup);
    this.groups = ViewBindings.findChildViewById(rootView, R.id.groups);
    this.updates = activityRecycler;
    this.activityHeader = activityHeader;
    this.activityRecycler = activityRecycler;
    this.appBarLayout = appBarLayout;
    this.arrow = arrow;
    this.avatar = avatar;
    this.avatarCard = avatarCard;
    this.avatarPlaceholder = avatarPlaceholder;
    this.bottomContent = bottomContent;
    this.connectStartNumberButton = connectStartNumberButton;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.followers = followers;
    this.followersContainer = followersContainer;
    this.following = following;
    this.followingContainer = followingContainer;
    this.headerTitle = headerTitle;
    this.logoutButton = logoutButton;
    this.qrButton = qrButton;
    this.settingsButton = settingsButton;
    this.startNumber = startNumber;
    this.startNumberLayout = startNumberLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.topTab = topTab;
    this.topTabText = topTabText;
    // The aliases read fields assigned above; Java lets a final field be read only after it is
    // definitely assigned, so these lines must stay after those assignments, and each alias ends
    // up the same object as its source.
    this.startNumberText = this.startNumber;
    this.followersCountText = this.followers;
    this.followingCountText = this.following;
    this.headerTitleView = this.headerTitle;
    // As assigned: profileStateButton is connectStartNumberButton, actionRow is topTab,
    // actionTitle is topTabText and contentRoot is qrButton.
    this.profileStateButton = this.connectStartNumberButton;
    this.actionRow = this.topTab;
    this.actionTitle = this.topTabText;
    this.contentRoot = this.qrButton;
  }

  /**
   * Returns rootView with its own type, so callers reach EventSwipeRefreshLayout methods without a
   * cast.
   */
  @Override
  public EventSwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * The lookups and their checks live in ProfileEventBindingFunction; this is the entry point the
   * fragment references.
   */
  public static FragmentProfileEventBinding bind(final View view) {
    // Whatever ProfileEventBindingFunction returns is handed back unchanged, and any exception it
    // throws passes through.
    return app.profile.ProfileEventBindingFunction.INSTANCE.invoke(view);
  }
}
