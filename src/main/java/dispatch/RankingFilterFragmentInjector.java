package dispatch;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import nu.veldezo.event_core.feature.ranking.filter.RankingFilterFragment;

/**
 * Hilt entry point of RankingFilterFragment: the fragment component implements it, and Hilt_RankingFilterFragment casts the
 * component to it before injecting the fragment.
 */
@OriginatingElement(
    topLevelClass = RankingFilterFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RankingFilterFragmentInjector {
}
