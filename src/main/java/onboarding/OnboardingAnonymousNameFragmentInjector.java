package onboarding;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import nu.veldezo.event_core.feature.onboarding.name.OnboardingAnonymousNameFragment;

/**
 * Hilt entry point of OnboardingAnonymousNameFragment: the fragment component implements it, and Hilt_OnboardingAnonymousNameFragment casts the
 * component to it to inject the fragment.
 */
@OriginatingElement(
    topLevelClass = OnboardingAnonymousNameFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OnboardingAnonymousNameFragmentInjector {
}
