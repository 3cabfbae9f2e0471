package onboarding2;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that the fragment component (app.di.EventCoreComponent) implements; it has no
 * members to inject.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OnboardingInjector {
}
