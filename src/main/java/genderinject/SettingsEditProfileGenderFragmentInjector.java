package genderinject;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import nu.veldezo.event_core.feature.settings.editprofile.gender.SettingsEditProfileGenderFragment;

/**
 * Hilt entry point of SettingsEditProfileGenderFragment: the fragment component implements it, and Hilt_SettingsEditProfileGenderFragment casts the
 * component to it to inject the fragment.
 */
@OriginatingElement(
    topLevelClass = SettingsEditProfileGenderFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SettingsEditProfileGenderFragmentInjector {
}
