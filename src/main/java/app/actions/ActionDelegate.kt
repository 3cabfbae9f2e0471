package app.actions

import androidx.compose.animation.core.AnimationSpec

/** How an animated float moves to its target. */
typealias ActionDelegate = AnimationSpec<Float>
