/*
 * Its single method, typed to SettingsFeaturesFragment, is the hook through which that fragment is
 * handed to the fragment component at injection time; the interface carries nothing else.
 */
package app.settings.features;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that the fragment component (app.di.EventCoreComponent) implements; the fragment has no
 * members to inject, so its inject method sets nothing.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SettingsFeaturesFragment_GeneratedInjector {
  void injectSettingsFeaturesFragment(nu.veldezo.event_core.feature.settings.feature.SettingsFeaturesFragment settingsFeaturesFragment);
}
