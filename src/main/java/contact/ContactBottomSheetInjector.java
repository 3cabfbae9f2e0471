package contact;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import nu.veldezo.event_core.feature.contact.ContactBottomSheetFragment;

/**
 * Hilt entry point of ContactBottomSheetFragment: the fragment component implements it, and Hilt_ContactBottomSheetFragment casts the
 * component to it before injecting the fragment.
 */
@OriginatingElement(
    topLevelClass = ContactBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ContactBottomSheetInjector {
}
