package emailinject;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import nu.veldezo.event_core.feature.settings.editprofile.email.SettingsEditProfileEmailFragment;

/**
 * Hilt entry point of SettingsEditProfileEmailFragment: the fragment component implements it, and Hilt_SettingsEditProfileEmailFragment casts the
 * component to it before injecting the fragment.
 */
@OriginatingElement(
    topLevelClass = SettingsEditProfileEmailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SettingsEditProfileEmailFragmentInjector {
}
