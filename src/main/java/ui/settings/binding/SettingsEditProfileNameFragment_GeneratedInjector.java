/*
 * InstallIn places this entry point on FragmentComponent, so that component implements the method
 * below; OriginatingElement ties the generated interface to the fragment it was made for.
 */
package ui.settings.binding;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import nu.veldezo.event_core.feature.settings.editprofile.name.SettingsEditProfileNameFragment;

/**
 * Hilt entry point of SettingsEditProfileNameFragment: the fragment component implements it, and Hilt_SettingsEditProfileNameFragment casts the
 * component to it to inject the fragment.
 */
@OriginatingElement(
    topLevelClass = SettingsEditProfileNameFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SettingsEditProfileNameFragment_GeneratedInjector {
  /**
   * The component's implementation sets the fragment's injected members, which has to happen
   * before they are read.
   */
  void injectSettingsEditProfileNameFragment(SettingsEditProfileNameFragment settingsEditProfileNameFragment);
}
