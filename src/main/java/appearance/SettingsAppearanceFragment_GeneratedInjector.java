package appearance;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import nu.veldezo.event_core.feature.settings.appearance.SettingsAppearanceFragment;

/**
 * Hilt entry point of SettingsAppearanceFragment: the fragment component implements it, and Hilt_SettingsAppearanceFragment casts the
 * component to it before injecting the fragment.
 */
@OriginatingElement(
    topLevelClass = SettingsAppearanceFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SettingsAppearanceFragment_GeneratedInjector {
}
