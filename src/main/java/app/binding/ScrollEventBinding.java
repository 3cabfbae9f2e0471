/*
 * Keeps a scroll-view screen's primary button, title and nested participant-marker section, set
 * once in the constructor; getRoot returns the ScrollView.
 */
package app.binding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import app.ui.binding.ParticipantMarkerBinding;
import androidx.viewbinding.ViewBinding;

import nu.veldezo.event_core.components.EventButton;

public final class ScrollEventBinding implements ViewBinding {
  public final ScrollView rootView;

  public final EventButton primaryButton;

  public final TextView titleText;

  /**
   * Holds a ParticipantMarkerBinding object rather than a View, so the section's views are read
   * through it.
   */
  public final ParticipantMarkerBinding sectionView;

  public ScrollEventBinding(final ScrollView rootView, final EventButton primaryButton,
      final TextView titleText, final ParticipantMarkerBinding sectionView) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.titleText = titleText;
    this.sectionView = sectionView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
