package ranking;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import nu.veldezo.event_core.feature.ranking.SearchRankingFragment;

/**
 * Hilt entry point of SearchRankingFragment: the fragment component implements it, and Hilt_SearchRankingFragment casts the
 * component to it before injecting the fragment.
 */
@OriginatingElement(
    topLevelClass = SearchRankingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GpsRepository {
}
