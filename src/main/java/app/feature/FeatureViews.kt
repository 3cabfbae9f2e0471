/*
 * Sets a view's visibility from a set of feature flags, and runs its setup only when the view is
 * shown.
 */
package app.feature

import android.view.View
import nu.veldezo.event_core.global.Feature

/**
 * Shows view only when every one of features is enabled, and then hands it to setup; a disabled
 * feature hides the view, as GONE when goneWhenDisabled is true and INVISIBLE otherwise.
 */
fun <V : View> showForFeatures(view: V, features: Array<Feature>, goneWhenDisabled: Boolean, setup: (V) -> Any?) {
    // all is true for an empty array, so passing no features always shows the view and runs setup.
    val enabled = features.all { it.isEnabled() }
    view.visibility = when {
        enabled -> View.VISIBLE
        goneWhenDisabled -> View.GONE
        else -> View.INVISIBLE
    }
    // When a feature is disabled, setup is skipped, so it never configures a hidden view.
    if (enabled) {
        setup(view)
    }
}
