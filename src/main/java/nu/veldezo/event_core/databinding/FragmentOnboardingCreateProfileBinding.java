/*
 * Holds the root ConstraintLayout and one create-profile view of the create-profile onboarding
 * layout. The class declares only a constructor and getRoot, so both views arrive already found by
 * its caller and are stored without any null check.
 */
package nu.veldezo.event_core.databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of fragment_onboarding_create_profile.xml; the root is a ConstraintLayout.
 */
public final class FragmentOnboardingCreateProfileBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final View createProfileButton;

  public FragmentOnboardingCreateProfileBinding(final ConstraintLayout rootView,
      final View createProfileButton) {
    this.rootView = rootView;
    this.createProfileButton = createProfileButton;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
