package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;

import com.mylaps.eventapp.ljubljanamarathon.R;
import nu.veldezo.event_core.components.EventSwipeRefreshLayout;

/**
 * Holds the views of fragment_profile_event.xml; the root is the pull-to-refresh layout.
 */
public final class FragmentProfileEventBinding implements ViewBinding {
  public final EventSwipeRefreshLayout rootView;

  public final EventSwipeRefreshLayout refresh;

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
