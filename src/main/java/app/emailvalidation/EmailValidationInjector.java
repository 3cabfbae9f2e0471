package app.emailvalidation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import nu.veldezo.event_core.feature.email_validation.EmailValidationFragment;

/**
 * Hilt entry point of EmailValidationFragment: the fragment component implements it, and Hilt_EmailValidationFragment casts the
 * component to it before injecting the fragment.
 */
@OriginatingElement(
    topLevelClass = EmailValidationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EmailValidationInjector {
}
