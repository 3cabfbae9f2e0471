/*
 * Holds a ScrollView root and two buttons, primary and secondary, set once by the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

import nu.veldezo.event_core.components.EventButton;

public final class ScrollTwoButtonBinding implements ViewBinding {
  public final ScrollView rootView;

  public final EventButton primaryButton;

  public final EventButton secondaryButton;

  /**
   * Both buttons share a type, so argument order alone decides which is primary.
   */
  public ScrollTwoButtonBinding(final ScrollView rootView, final EventButton primaryButton,
      final EventButton secondaryButton) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
