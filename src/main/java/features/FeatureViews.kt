/*
 * The check runs once, when called. With hideWhenDisabled false the visibility is left as it was,
 * and an empty features array counts as enabled.
 */
package features

import android.view.View
import androidx.core.view.isVisible
import nu.veldezo.event_core.global.Feature

/**
 * Sets this view up for [features]: when all of them are enabled, [block] applies the feature to
 * the view. With [hideWhenDisabled] the view shows only while they are all enabled.
 */
fun <V : View> V.onFeatureClick(features: Array<Feature>, hideWhenDisabled: Boolean, block: (V) -> Unit) {
    val enabled = features.all { it.isEnabled() }
    if (enabled) block(this)
    if (hideWhenDisabled) isVisible = enabled
}
