/*
 * Holds a ScrollView root, an EventButton for posting, and a nested MarkerPoiBinding for
 * point-of-interest details.
 */
package app.binding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;

import nu.veldezo.event_core.components.EventButton;

import app.ui.binding.MarkerPoiBinding;

public final class ScrollFormBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final EventButton postButton;

  /**
   * A binding rather than a View, so its views are reached through its own fields.
   */
  @NonNull
  public final MarkerPoiBinding poiDetails;

  public ScrollFormBinding(@NonNull ScrollView rootView, @NonNull EventButton postButton,
      @NonNull MarkerPoiBinding poiDetails) {
    this.rootView = rootView;
    this.postButton = postButton;
    this.poiDetails = poiDetails;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
