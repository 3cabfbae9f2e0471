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
  public final EventSwipeRefreshLayout rootView;

  public final EventSwipeRefreshLayout refresh;

  /** The same view as refresh, under the name the profile observers use. */
  public final EventSwipeRefreshLayout swipeRefresh;

  public final AppBarLayout appbar;

  public final LinearLayout container;

  public final TextView name;

  public final ImageView notificationsMenu;

  public final ImageView settingsMenu;

  public final View showEvent;

  public final View changeEvent;

  public final View profileSettings;

  public final View subscriptions;

  public final View addGroup;

  public final View groups;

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

  public FragmentProfileEventBinding(final EventSwipeRefreshLayout rootView,
      final AppBarLayout appbar,
      final LinearLayout container,
      final TextView name,
      final ImageView notificationsMenu,
      final ImageView settingsMenu,
      final View showEvent,
      final View changeEvent,
      final View profileSettings,
      final View subscriptions,
      final View addGroup,
      final View groups,
      final RecyclerView updates) {
    this.rootView = rootView;
    this.refresh = rootView;
    this.swipeRefresh = rootView;
    this.appbar = appbar;
    this.container = container;
    this.name = name;
    this.notificationsMenu = notificationsMenu;
    this.settingsMenu = settingsMenu;
    this.showEvent = showEvent;
    this.changeEvent = changeEvent;
    this.profileSettings = profileSettings;
    this.subscriptions = subscriptions;
    this.addGroup = addGroup;
    this.groups = groups;
    this.updates = updates;
    this.activityHeader = null;
    this.activityRecycler = null;
    this.appBarLayout = null;
    this.arrow = null;
    this.avatar = null;
    this.avatarCard = null;
    this.avatarPlaceholder = null;
    this.bottomContent = null;
    this.connectStartNumberButton = null;
    this.divider1 = null;
    this.divider2 = null;
    this.followers = null;
    this.followersContainer = null;
    this.following = null;
    this.followingContainer = null;
    this.headerTitle = null;
    this.logoutButton = null;
    this.qrButton = null;
    this.settingsButton = null;
    this.startNumber = null;
    this.startNumberLayout = null;
    this.swipeRefreshLayout = null;
    this.topTab = null;
    this.topTabText = null;
    this.startNumberText = this.startNumber;
    this.followersCountText = this.followers;
    this.followingCountText = this.following;
    this.headerTitleView = this.headerTitle;
    this.profileStateButton = this.connectStartNumberButton;
    this.actionRow = this.topTab;
    this.actionTitle = this.topTabText;
    this.contentRoot = this.qrButton;
  }

  /**
   * Binds the full event profile layout: the header with avatar, followers and start number, the
   * activity list and the settings and logout rows. The short layout's refresh, app bar, name and
   * updates fields point at the same views; its other views are absent here and stay null.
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
    this.refresh = swipeRefreshLayout;
    this.swipeRefresh = swipeRefreshLayout;
    this.appbar = appBarLayout;
    this.container = null;
    this.name = headerTitle;
    this.notificationsMenu = null;
    this.settingsMenu = null;
    this.showEvent = null;
    this.changeEvent = null;
    this.profileSettings = null;
    this.subscriptions = null;
    this.addGroup = null;
    this.groups = null;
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
    this.startNumberText = this.startNumber;
    this.followersCountText = this.followers;
    this.followingCountText = this.following;
    this.headerTitleView = this.headerTitle;
    this.profileStateButton = this.connectStartNumberButton;
    this.actionRow = this.topTab;
    this.actionTitle = this.topTabText;
    this.contentRoot = this.qrButton;
  }

  @Override
  public EventSwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up each required view in turn; the first one missing ends the block with its id still in
   * viewId, so the error names exactly that view.
   */
  public static FragmentProfileEventBinding bind(final View view) {
    int viewId;
    missingId: {
      viewId = R.id.appbar;
      final AppBarLayout appbar = ViewBindings.findChildViewById(view, viewId);
      if (appbar == null) {
        break missingId;
      }
      viewId = R.id.container;
      final LinearLayout container = ViewBindings.findChildViewById(view, viewId);
      if (container == null) {
        break missingId;
      }
      viewId = R.id.name;
      final TextView name = ViewBindings.findChildViewById(view, viewId);
      if (name == null) {
        break missingId;
      }
      viewId = R.id.notificationsMenu;
      final ImageView notificationsMenu = ViewBindings.findChildViewById(view, viewId);
      if (notificationsMenu == null) {
        break missingId;
      }
      viewId = R.id.settingsMenu;
      final ImageView settingsMenu = ViewBindings.findChildViewById(view, viewId);
      if (settingsMenu == null) {
        break missingId;
      }
      viewId = R.id.showEvent;
      final View showEvent = ViewBindings.findChildViewById(view, viewId);
      if (showEvent == null) {
        break missingId;
      }
      viewId = R.id.changeEvent;
      final View changeEvent = ViewBindings.findChildViewById(view, viewId);
      if (changeEvent == null) {
        break missingId;
      }
      viewId = R.id.profileSettings;
      final View profileSettings = ViewBindings.findChildViewById(view, viewId);
      if (profileSettings == null) {
        break missingId;
      }
      viewId = R.id.subscriptions;
      final View subscriptions = ViewBindings.findChildViewById(view, viewId);
      if (subscriptions == null) {
        break missingId;
      }
      viewId = R.id.addGroup;
      final View addGroup = ViewBindings.findChildViewById(view, viewId);
      if (addGroup == null) {
        break missingId;
      }
      viewId = R.id.groups;
      final View groups = ViewBindings.findChildViewById(view, viewId);
      if (groups == null) {
        break missingId;
      }
      viewId = R.id.updates;
      final RecyclerView updates = ViewBindings.findChildViewById(view, viewId);
      if (updates == null) {
        break missingId;
      }
      return new FragmentProfileEventBinding((EventSwipeRefreshLayout) view, appbar, container, name, notificationsMenu, settingsMenu, showEvent, changeEvent, profileSettings, subscriptions, addGroup, groups, updates);
    }
    final String resourceName = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
