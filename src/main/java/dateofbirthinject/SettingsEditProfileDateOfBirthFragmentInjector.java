package dateofbirthinject;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import nu.veldezo.event_core.feature.settings.editprofile.dateofbirth.SettingsEditProfileDateOfBirthFragment;

/**
 * Hilt entry point of SettingsEditProfileDateOfBirthFragment: the fragment component implements it, and Hilt_SettingsEditProfileDateOfBirthFragment casts the
 * component to it before injecting the fragment.
 */
@OriginatingElement(
    topLevelClass = SettingsEditProfileDateOfBirthFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SettingsEditProfileDateOfBirthFragmentInjector {
}
