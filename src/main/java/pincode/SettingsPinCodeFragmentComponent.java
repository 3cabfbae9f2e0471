package pincode;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import nu.veldezo.event_core.feature.settings.pincode.SettingsPinCodeFragment;

/**
 * Hilt entry point of SettingsPinCodeFragment: the fragment component implements it, and Hilt_SettingsPinCodeFragment casts the
 * component to it to inject the fragment.
 */
@OriginatingElement(
    topLevelClass = SettingsPinCodeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SettingsPinCodeFragmentComponent {
}
