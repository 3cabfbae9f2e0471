package newsletter;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import nu.veldezo.event_core.feature.newsletter.NewsletterBottomSheetFragment;

/**
 * Hilt entry point of NewsletterBottomSheetFragment: the fragment component implements it, and Hilt_NewsletterBottomSheetFragment casts the
 * component to it to inject the fragment.
 */
@OriginatingElement(
    topLevelClass = NewsletterBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NewsletterBottomSheetFragmentInjector {
}
