package injectors;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import nu.veldezo.event_core.feature.profile.setup.ProfileSetupFragment;

/**
 * Hilt entry point of ProfileSetupFragment: the fragment component implements it, and Hilt_ProfileSetupFragment casts the
 * component to it to inject the fragment.
 */
@OriginatingElement(
    topLevelClass = ProfileSetupFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProfileSetupFragment_GeneratedInjector {
}
