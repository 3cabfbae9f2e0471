package selfie;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import nu.veldezo.event_core.feature.selfie.SelfieFragment;

/**
 * Hilt entry point of SelfieFragment: the fragment component implements it, and Hilt_SelfieFragment casts the
 * component to it to inject the fragment.
 */
@OriginatingElement(
    topLevelClass = SelfieFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SelfieFragment_GeneratedInjector {
}
