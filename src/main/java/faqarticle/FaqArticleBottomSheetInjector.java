package faqarticle;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import nu.veldezo.event_core.feature.article.faq.FaqArticleBottomSheetFragment;

/**
 * Hilt entry point of FaqArticleBottomSheetFragment: the fragment component implements it, and Hilt_FaqArticleBottomSheetFragment casts the
 * component to it to inject the fragment.
 */
@OriginatingElement(
    topLevelClass = FaqArticleBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FaqArticleBottomSheetInjector {
}
