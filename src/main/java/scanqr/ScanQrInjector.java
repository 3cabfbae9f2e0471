package scanqr;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import nu.veldezo.event_core.feature.qr.ScanQrFragment;

/**
 * Hilt entry point of ScanQrFragment: the fragment component implements it, and Hilt_ScanQrFragment casts the
 * component to it to inject the fragment.
 */
@OriginatingElement(
    topLevelClass = ScanQrFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ScanQrInjector {
}
