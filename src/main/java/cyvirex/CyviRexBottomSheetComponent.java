package cyvirex;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import nu.veldezo.event_core.feature.profile.qr.CyviRexBottomSheetFragment;

/**
 * Hilt entry point of CyviRexBottomSheetFragment: the fragment component implements it, and Hilt_CyviRexBottomSheetFragment casts the
 * component to it before injecting the fragment.
 */
@OriginatingElement(
    topLevelClass = CyviRexBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CyviRexBottomSheetComponent {
}
