package onboarding2;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import nu.veldezo.event_core.feature.onboarding.create_profile.OnboardingCreateProfileFragment;

/**
 * Hilt entry point of OnboardingCreateProfileFragment: the fragment component implements it, and Hilt_OnboardingCreateProfileFragment casts the
 * component to it to inject the fragment.
 */
@OriginatingElement(
    topLevelClass = OnboardingCreateProfileFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OnboardingCreateProfileFragmentInjector {
}
