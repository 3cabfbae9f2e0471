package countryinject;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import nu.veldezo.event_core.feature.settings.editprofile.country.SettingsEditProfileCountryFragment;

/**
 * Hilt entry point of SettingsEditProfileCountryFragment: the fragment component implements it, and Hilt_SettingsEditProfileCountryFragment casts the
 * component to it before injecting the fragment.
 */
@OriginatingElement(
    topLevelClass = SettingsEditProfileCountryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SettingsEditProfileCountryFragmentInjector {
}
