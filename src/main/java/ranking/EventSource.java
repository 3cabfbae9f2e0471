package ranking;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import nu.veldezo.event_core.feature.ranking.RankingListFragment;

/**
 * Hilt entry point of RankingListFragment: the fragment component implements it, and Hilt_RankingListFragment casts the
 * component to it to inject the fragment.
 */
@OriginatingElement(
    topLevelClass = RankingListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EventSource {
}
