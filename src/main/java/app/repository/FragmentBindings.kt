/*
 * Exposes each listed fragment's binding through a getBinding extension, so code outside the
 * fragment calls one function per fragment type.
 */
package app.repository

import nu.veldezo.event_core.feature.image_overlay.ImageOverlayFragment
import nu.veldezo.event_core.feature.onboarding.role.OnboardingRoleFragment
import nu.veldezo.event_core.feature.profile.qr.CyviRexBottomSheetFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupGpsFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupNotificationsFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupRoleFragment
import nu.veldezo.event_core.feature.qr.ScanQrFragment

// The view bindings of the fragments that DispatchLambda updates, in the getter form its handlers
// call; each is only valid while the fragment's view exists.

fun ImageOverlayFragment.getBinding() = binding

/**
 * Each return type is inferred from the fragment's binding property, so it follows any change to
 * that property's type. The value is read at call time, not cached.
 */
fun OnboardingRoleFragment.getBinding() = binding

fun CyviRexBottomSheetFragment.getBinding() = binding

fun ProfileSetupGpsFragment.getBinding() = binding

fun ProfileSetupNotificationsFragment.getBinding() = binding

fun ProfileSetupRoleFragment.getBinding() = binding

fun ScanQrFragment.getBinding() = binding
