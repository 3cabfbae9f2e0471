/*
 * Holds the profile-creation screen's scroll root and continue button, and is built only through
 * its constructor. getCreateProfileButton returns the continueButton object itself, so listeners
 * set through either name act on one button.
 */
package databinding;

import android.widget.ScrollView;
import androidx.viewbinding.ViewBinding;

import nu.veldezo.event_core.components.EventButton;

/**
 * Holds the views of fragment_onboarding_create_profile.xml; the root is a ScrollView.
 */
public final class FragmentOnboardingCreateProfileBinding implements ViewBinding {
  public final ScrollView rootView;

  public final EventButton continueButton;

  public FragmentOnboardingCreateProfileBinding(final ScrollView rootView,
      final EventButton continueButton) {
    this.rootView = rootView;
    this.continueButton = continueButton;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  /** The continue button under the name the fragment uses: it creates the profile. */
  public EventButton getCreateProfileButton() {
    return continueButton;
  }
}
