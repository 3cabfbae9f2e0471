package injectors;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import nu.veldezo.event_core.feature.profile.setup.ProfileSetupNotificationsFragment;

/**
 * Hilt entry point of ProfileSetupNotificationsFragment: the fragment component implements it, and Hilt_ProfileSetupNotificationsFragment casts the
 * component to it to inject the fragment.
 */
@OriginatingElement(
    topLevelClass = ProfileSetupNotificationsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProfileSetupNotificationsFragment_GeneratedInjector {
}
