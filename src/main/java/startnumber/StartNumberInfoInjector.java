package startnumber;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import nu.veldezo.event_core.feature.start_number_info.StartNumberInfoBottomSheetFragment;

/**
 * Hilt entry point of StartNumberInfoBottomSheetFragment: the fragment component implements it, and Hilt_StartNumberInfoBottomSheetFragment casts the
 * component to it to inject the fragment.
 */
@OriginatingElement(
    topLevelClass = StartNumberInfoBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface StartNumberInfoInjector {
}
