package eventfilter;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import nu.veldezo.event_core.feature.events_filter_map.filter.EventFilterBottomSheetFragment;

/**
 * Hilt entry point of EventFilterBottomSheetFragment: the fragment component implements it, and Hilt_EventFilterBottomSheetFragment casts the
 * component to it before injecting the fragment.
 */
@OriginatingElement(
    topLevelClass = EventFilterBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EventFilterBottomSheetFragment_GeneratedInjector {
}
