/*
 * Stores the pin code screen's views passed to its constructor and returns the FrameLayout root.
 * The pin indicator and the keypad are held as nested bindings, an ItemImageViewerBinding and a
 * ParticipantBinding, so their inner views are reached through those objects, not through fields
 * here.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import nu.veldezo.event_core.components.EventActionButton;
import ui.loader.ItemImageViewerBinding;

/**
 * Holds the views of the follow pin code screen under a FrameLayout root: the close button, the
 * participant's image, initials and name, the pin indicator, the keypad and the loading overlay.
 */
public final class FragmentFollowPinCodeBinding implements androidx.viewbinding.ViewBinding {
  public final FrameLayout rootView;

  public final EventActionButton close;

  public final ImageView image;

  public final ItemImageViewerBinding indicator;

  public final TextView initials;

  public final ParticipantBinding keyboard;

  public final ProgressBar loadingIndicator;

  /**
   * A FrameLayout of its own, held apart from rootView, which is what getRoot returns.
   */
  public final FrameLayout loadingOverlay;

  public final TextView name;

  public FragmentFollowPinCodeBinding(FrameLayout rootView, EventActionButton close,
      ImageView image, ItemImageViewerBinding indicator, TextView initials,
      ParticipantBinding keyboard, ProgressBar loadingIndicator, FrameLayout loadingOverlay,
      TextView name) {
    this.rootView = rootView;
    this.close = close;
    this.image = image;
    this.indicator = indicator;
    this.initials = initials;
    this.keyboard = keyboard;
    this.loadingIndicator = loadingIndicator;
    this.loadingOverlay = loadingOverlay;
    this.name = name;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
