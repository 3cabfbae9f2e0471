package profile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import nu.veldezo.event_core.feature.profile.GlobalProfileFragment;

/**
 * Hilt entry point of GlobalProfileFragment: the fragment component implements it, and Hilt_GlobalProfileFragment casts the
 * component to it to inject the fragment.
 */
@OriginatingElement(
    topLevelClass = GlobalProfileFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GlobalProfileComponent {
}
