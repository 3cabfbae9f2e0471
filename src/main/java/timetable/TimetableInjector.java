package timetable;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import nu.veldezo.event_core.feature.timetable.TimetableFragment;

/**
 * Hilt entry point of TimetableFragment: the fragment component implements it, and Hilt_TimetableFragment casts the
 * component to it to inject the fragment.
 */
@OriginatingElement(
    topLevelClass = TimetableFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TimetableInjector {
}
