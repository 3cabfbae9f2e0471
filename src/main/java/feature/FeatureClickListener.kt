/*
 * The features are checked on every tap, not when the listener is set, so a feature switched on
 * later makes the same listener act.
 */
package feature

import android.view.View
import nu.veldezo.event_core.global.Feature

/**
 * Sets a click listener that runs action only while the given features are on: all of them when
 * requireAll is true, at least one of them otherwise. Taps while they are off do nothing.
 */
fun setFeatureClickListener(
    view: View,
    features: Array<Feature>,
    requireAll: Boolean,
    action: () -> Unit
) {
    view.setOnClickListener {
        val enabled = if (requireAll) {
            features.all { it.isEnabled() }
        } else {
            // An empty features array never passes here, but passes with requireAll true, where
            // all of none holds.
            features.any { it.isEnabled() }
        }
        if (enabled) {
            action()
        }
    }
}
