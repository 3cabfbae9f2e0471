package sponsor;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import nu.veldezo.event_core.feature.sponsor.SponsorListBottomSheetFragment;

/**
 * Hilt entry point of SponsorListBottomSheetFragment: the fragment component implements it, and Hilt_SponsorListBottomSheetFragment casts the
 * component to it to inject the fragment.
 */
@OriginatingElement(
    topLevelClass = SponsorListBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SponsorListFragmentInjector {
}
