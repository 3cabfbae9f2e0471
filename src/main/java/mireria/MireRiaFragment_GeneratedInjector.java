package mireria;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import nu.veldezo.event_core.feature.events_overview.MireRiaFragment;

/**
 * Hilt entry point of MireRiaFragment: the fragment component implements it, and Hilt_MireRiaFragment casts the
 * component to it to inject the fragment.
 */
@OriginatingElement(
    topLevelClass = MireRiaFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MireRiaFragment_GeneratedInjector {
}
