package onboardingrole;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import nu.veldezo.event_core.feature.onboarding.role.OnboardingRoleFragment;

/**
 * Hilt entry point of OnboardingRoleFragment: the fragment component implements it, and Hilt_OnboardingRoleFragment casts the
 * component to it to inject the fragment.
 */
@OriginatingElement(
    topLevelClass = OnboardingRoleFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OnboardingRoleFragmentInjector {
}
