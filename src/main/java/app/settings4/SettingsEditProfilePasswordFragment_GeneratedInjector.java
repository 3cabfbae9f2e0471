/*
 * Its single method, typed to SettingsEditProfilePasswordFragment, is the hook through which that
 * fragment is handed to the fragment component at injection time; the interface declares nothing
 * more.
 */
package app.settings4;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that the fragment component (app.di.EventCoreComponent) implements; the fragment has no
 * members to inject, so its inject method sets nothing.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SettingsEditProfilePasswordFragment_GeneratedInjector {
  void injectSettingsEditProfilePasswordFragment(nu.veldezo.event_core.feature.settings.editprofile.password.SettingsEditProfilePasswordFragment settingsEditProfilePasswordFragment);
}
