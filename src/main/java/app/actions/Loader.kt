package app.actions

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween

/** Builders for the float animations of the loading indicators. */
object Loader {
    /** An animatable float starting at initial. */
    fun animatedValue(initial: Float): Animatable<Float, AnimationVector1D> = Animatable(initial)

    /** A tween of durationMillis with easing. */
    fun timedSpec(durationMillis: Int, easing: Easing = FastOutSlowInEasing): TweenSpec<Float> =
        tween(durationMillis = durationMillis, easing = easing)
}
