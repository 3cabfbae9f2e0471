package factory;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import nu.veldezo.event_core.feature.saved_events.SavedEventsFragment;

/**
 * Hilt entry point of SavedEventsFragment: the fragment component implements it, and Hilt_SavedEventsFragment casts the
 * component to it to inject the fragment.
 */
@OriginatingElement(
    topLevelClass = SavedEventsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AuthRepository2 {
}
