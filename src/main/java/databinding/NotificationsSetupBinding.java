/*
 * Binds the notification setup screen: a ScrollView root plus the nested binding for the live
 * tracking updates row, both stored as passed in with no lookup.
 */
package databinding;

import android.widget.ScrollView;
import androidx.viewbinding.ViewBinding;

import app.binding.ItemEmptyBinding;

/**
 * Holds the views of notifications_setup.xml; the root is a ScrollView.
 */
public final class NotificationsSetupBinding implements ViewBinding {
  public final ScrollView rootView;

  public final ItemEmptyBinding liveTrackingUpdates;

  public NotificationsSetupBinding(final ScrollView rootView,
      final ItemEmptyBinding liveTrackingUpdates) {
    this.rootView = rootView;
    this.liveTrackingUpdates = liveTrackingUpdates;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }
}
