package eventdetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import nu.veldezo.event_core.feature.event_detail.EventDetailBottomSheetFragment;

/**
 * Hilt entry point of EventDetailBottomSheetFragment: the fragment component implements it, and Hilt_EventDetailBottomSheetFragment casts the
 * component to it before injecting the fragment.
 */
@OriginatingElement(
    topLevelClass = EventDetailBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EventDetailBottomSheetFragment_GeneratedInjector {
}
