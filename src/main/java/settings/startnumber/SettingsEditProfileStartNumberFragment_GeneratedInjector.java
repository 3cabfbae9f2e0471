/*
 * Hilt entry point that declares the member-injection method for the start number edit fragment;
 * being installed in FragmentComponent, the generated fragment component implements it.
 */
package settings.startnumber;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import nu.veldezo.event_core.feature.settings.editprofile.startnumber.SettingsEditProfileStartNumberFragment;

/**
 * Hilt entry point of SettingsEditProfileStartNumberFragment: the fragment component implements it, and Hilt_SettingsEditProfileStartNumberFragment casts the
 * component to it to inject the fragment.
 */
@OriginatingElement(
    topLevelClass = SettingsEditProfileStartNumberFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SettingsEditProfileStartNumberFragment_GeneratedInjector {
  /**
   * The component's implementation fills the given fragment's injected members from its bindings.
   */
  void injectSettingsEditProfileStartNumberFragment(SettingsEditProfileStartNumberFragment settingsEditProfileStartNumberFragment);
}
