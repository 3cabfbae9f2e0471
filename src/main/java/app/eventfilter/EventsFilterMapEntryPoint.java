package app.eventfilter;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import nu.veldezo.event_core.feature.events_filter_map.EventsFilterMapFragment;

/**
 * Hilt entry point of EventsFilterMapFragment: the fragment component implements it, and Hilt_EventsFilterMapFragment casts the
 * component to it before injecting the fragment.
 */
@OriginatingElement(
    topLevelClass = EventsFilterMapFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EventsFilterMapEntryPoint {
}
