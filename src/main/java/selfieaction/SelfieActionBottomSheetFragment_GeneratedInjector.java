package selfieaction;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import nu.veldezo.event_core.feature.selfie_action.SelfieActionBottomSheetFragment;

/**
 * Hilt entry point of SelfieActionBottomSheetFragment: the fragment component implements it, and Hilt_SelfieActionBottomSheetFragment casts the
 * component to it to inject the fragment.
 */
@OriginatingElement(
    topLevelClass = SelfieActionBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SelfieActionBottomSheetFragment_GeneratedInjector {
}
