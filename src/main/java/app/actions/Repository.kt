package app.actions

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

/** An animated float value. */
typealias Repository = Animatable<Float, AnimationVector1D>
