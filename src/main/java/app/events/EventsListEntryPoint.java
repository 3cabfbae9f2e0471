package app.events;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import nu.veldezo.event_core.feature.events_list.EventsListFragment;

/**
 * Hilt entry point of EventsListFragment: the fragment component implements it, and Hilt_EventsListFragment casts the
 * component to it before injecting the fragment.
 */
@OriginatingElement(
    topLevelClass = EventsListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EventsListEntryPoint {
}
