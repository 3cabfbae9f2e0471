package updates;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import nu.veldezo.event_core.feature.article.FeaturedArticleFragment;

/**
 * Hilt entry point of FeaturedArticleFragment: the fragment component implements it, and Hilt_FeaturedArticleFragment casts the
 * component to it to inject the fragment.
 */
@OriginatingElement(
    topLevelClass = FeaturedArticleFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FeaturedArticleInjector {
}
