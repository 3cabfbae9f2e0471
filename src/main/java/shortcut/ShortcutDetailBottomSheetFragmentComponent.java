package shortcut;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import nu.veldezo.event_core.feature.shortcut.ShortcutDetailBottomSheetFragment;

/**
 * Hilt entry point of ShortcutDetailBottomSheetFragment: the fragment component implements it, and Hilt_ShortcutDetailBottomSheetFragment casts the
 * component to it to inject the fragment.
 */
@OriginatingElement(
    topLevelClass = ShortcutDetailBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ShortcutDetailBottomSheetFragmentComponent {
}
