package imageoverlay;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import nu.veldezo.event_core.feature.image_overlay.ImageOverlayFragment;

/**
 * Hilt entry point of ImageOverlayFragment: the fragment component implements it, and Hilt_ImageOverlayFragment casts the
 * component to it to inject the fragment.
 */
@OriginatingElement(
    topLevelClass = ImageOverlayFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ImageOverlayFragmentInjector {
}
