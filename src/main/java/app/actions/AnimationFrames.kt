@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.actions

import androidx.compose.animation.core.Animation
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.TwoWayConverter

/** The animation a frame loop runs. */
typealias Source = Animation<Any?, AnimationVector>

/** The animation state a frame loop writes back to. */
typealias Config = AnimationState<Any?, AnimationVector>

/** The velocity vector an animation starts with. */
typealias Store = AnimationVector

/** The scope of one running animation, created on its first frame. */
typealias LoadRequest = AnimationScope<Any?, AnimationVector>

/** A running scope: first frame at lastFrameTimeNanos = startTimeNanos, cancelled through onCancel. */
fun LoadRequest(
    initialValue: Any?,
    typeConverter: TwoWayConverter<Any?, AnimationVector>,
    initialVelocityVector: AnimationVector,
    lastFrameTimeNanos: Long,
    targetValue: Any?,
    startTimeNanos: Long,
    onCancel: () -> Unit
): LoadRequest = AnimationScope(
    initialValue, typeConverter, initialVelocityVector, lastFrameTimeNanos, targetValue, startTimeNanos, true, onCancel
)

/** The converter between the animated values and their vectors. */
fun Source.converter(): TwoWayConverter<Any?, AnimationVector> = typeConverter

/** The value the animation ends at. */
fun Source.target(): Any? = targetValue
