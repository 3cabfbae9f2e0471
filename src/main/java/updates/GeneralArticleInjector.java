package updates;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import nu.veldezo.event_core.feature.article.GeneralArticleFragment;

/**
 * Hilt entry point of GeneralArticleFragment: the fragment component implements it, and Hilt_GeneralArticleFragment casts the
 * component to it to inject the fragment.
 */
@OriginatingElement(
    topLevelClass = GeneralArticleFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GeneralArticleInjector {
}
