package shortcut;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import nu.veldezo.event_core.feature.shortcut.ShortcutListFragment;

/**
 * Hilt entry point of ShortcutListFragment: the fragment component implements it, and Hilt_ShortcutListFragment casts the
 * component to it to inject the fragment.
 */
@OriginatingElement(
    topLevelClass = ShortcutListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ShortcutListFragmentComponent {
}
