package ixlavia;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import nu.veldezo.event_core.feature.race_finish.IxlaViaDialogFragment;

/**
 * Hilt entry point of IxlaViaDialogFragment: the fragment component implements it, and Hilt_IxlaViaDialogFragment casts the
 * component to it to inject the fragment.
 */
@OriginatingElement(
    topLevelClass = IxlaViaDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface IxlaViaInjector {
}
