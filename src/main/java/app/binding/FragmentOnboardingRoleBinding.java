/*
 * Keeps the ScrollView root, the next button and the role toggles handed to its constructor;
 * getRoot returns the ScrollView with its own type.
 */
package app.binding;

import android.widget.ScrollView;

import app.ui.binding.MarkerPoiBinding;

import nu.veldezo.event_core.components.EventButton;

/**
 * The role onboarding screen: a ScrollView root with the next button and the bound role toggles.
 */
public final class FragmentOnboardingRoleBinding implements androidx.viewbinding.ViewBinding {
  public final ScrollView root;

  public final EventButton nextButton;

  /**
   * The toggles sit in a nested MarkerPoiBinding, so each toggle is reached through it.
   */
  public final MarkerPoiBinding toggleContainer;

  public FragmentOnboardingRoleBinding(ScrollView root, EventButton nextButton,
      MarkerPoiBinding toggleContainer) {
    this.root = root;
    this.nextButton = nextButton;
    this.toggleContainer = toggleContainer;
  }

  @Override
  public ScrollView getRoot() {
    return root;
  }
}
