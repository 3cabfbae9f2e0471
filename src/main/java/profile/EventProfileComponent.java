package profile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import nu.veldezo.event_core.feature.profile.EventProfileFragment;

/**
 * Hilt entry point of EventProfileFragment: the fragment component implements it, and Hilt_EventProfileFragment casts the
 * component to it to inject the fragment.
 */
@OriginatingElement(
    topLevelClass = EventProfileFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EventProfileComponent {
}
