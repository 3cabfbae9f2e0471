package ranking;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import nu.veldezo.event_core.feature.ranking.RankingInfoBottomSheetFragment;

/**
 * Hilt entry point of RankingInfoBottomSheetFragment: the fragment component implements it, and Hilt_RankingInfoBottomSheetFragment casts the
 * component to it to inject the fragment.
 */
@OriginatingElement(
    topLevelClass = RankingInfoBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RankingInfoBottomSheetFragmentInjector {
}
