package injectors;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import nu.veldezo.event_core.feature.profile.setup.ProfileSetupLiveTrackingFragment;

/**
 * Hilt entry point of ProfileSetupLiveTrackingFragment: the fragment component implements it, and Hilt_ProfileSetupLiveTrackingFragment casts the
 * component to it to inject the fragment.
 */
@OriginatingElement(
    topLevelClass = ProfileSetupLiveTrackingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProfileSetupLiveTrackingFragment_GeneratedInjector {
}
