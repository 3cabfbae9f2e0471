package injectors;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import nu.veldezo.event_core.feature.profile.setup.ProfileSetupImageFragment;

/**
 * Hilt entry point of ProfileSetupImageFragment: the fragment component implements it, and Hilt_ProfileSetupImageFragment casts the
 * component to it to inject the fragment.
 */
@OriginatingElement(
    topLevelClass = ProfileSetupImageFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProfileSetupImageFragment_GeneratedInjector {
}
