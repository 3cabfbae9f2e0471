package selfieprofile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import nu.veldezo.event_core.feature.selfie_create_profile.SelfieCreateProfileBottomSheetFragment;

/**
 * Hilt entry point of SelfieCreateProfileBottomSheetFragment: the fragment component implements it, and Hilt_SelfieCreateProfileBottomSheetFragment casts the
 * component to it to inject the fragment.
 */
@OriginatingElement(
    topLevelClass = SelfieCreateProfileBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SelfieCreateProfileBottomSheetFragment_GeneratedInjector {
}
