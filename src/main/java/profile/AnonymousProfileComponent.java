package profile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import nu.veldezo.event_core.feature.profile.AnonymousProfileFragment;

/**
 * Hilt entry point of AnonymousProfileFragment: the fragment component implements it, and Hilt_AnonymousProfileFragment casts the
 * component to it to inject the fragment.
 */
@OriginatingElement(
    topLevelClass = AnonymousProfileFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AnonymousProfileComponent {
}
