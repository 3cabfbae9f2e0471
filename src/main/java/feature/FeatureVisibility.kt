/*
 * Gives callers named Kotlin parameters and forwards all four arguments unchanged to
 * CursorUtil.applyForFeature.
 */
package feature

import android.view.View
import nu.veldezo.event_core.global.Feature
import reflection.CursorUtil

/**
 * Shows [view] and runs [block] on it only when every one of [features] is enabled; otherwise the
 * view is hidden, gone when [goneWhenDisabled] is set and invisible when not.
 */
fun bindFeatureVisibility(
    view: View,
    features: Array<Feature>,
    goneWhenDisabled: Boolean,
    block: (View) -> Any?,
) {
    CursorUtil.applyForFeature(view, features, goneWhenDisabled, block)
}
