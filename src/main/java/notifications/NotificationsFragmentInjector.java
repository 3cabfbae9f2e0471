package notifications;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import nu.veldezo.event_core.feature.notifications.NotificationsFragment;

/**
 * Hilt entry point of NotificationsFragment: the fragment component implements it, and Hilt_NotificationsFragment casts the
 * component to it to inject the fragment.
 */
@OriginatingElement(
    topLevelClass = NotificationsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NotificationsFragmentInjector {
}
