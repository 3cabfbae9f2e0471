package shareresult;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import nu.veldezo.event_core.feature.share_result.ShareResultFragment;

/**
 * Hilt entry point of ShareResultFragment: the fragment component implements it, and Hilt_ShareResultFragment casts the
 * component to it to inject the fragment.
 */
@OriginatingElement(
    topLevelClass = ShareResultFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ShareResultFragmentComponent {
}
