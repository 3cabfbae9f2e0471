package injectors;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import nu.veldezo.event_core.feature.profile.setup.ProfileSetupGpsFragment;

/**
 * Hilt entry point of ProfileSetupGpsFragment: the fragment component implements it, and Hilt_ProfileSetupGpsFragment casts the
 * component to it to inject the fragment.
 */
@OriginatingElement(
    topLevelClass = ProfileSetupGpsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProfileSetupGpsFragment_GeneratedInjector {
}
