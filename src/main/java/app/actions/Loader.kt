/*
 * Builds the float animations of the loading indicators and steps them frame by frame. runFrame
 * turns the frame time into a play time, samples value and velocity there, marks the request
 * finished when the animation is done, then copies the request into state and calls callback. The
 * suppressions let this code set AnimationScope members that the animation library keeps internal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER")

package app.actions

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateState

/** Builders for the float animations of the loading indicators. */
object Loader {
    /** An animatable float starting at initial. */
    fun animatedValue(initial: Float): Animatable<Float, AnimationVector1D> = Animatable(initial)

    /** A tween of durationMillis with easing. */
    fun timedSpec(durationMillis: Int, easing: Easing = FastOutSlowInEasing): TweenSpec<Float> =
        tween(durationMillis = durationMillis, easing = easing)

    /**
     * Runs one frame of animation on request: the play time is the time since the start divided
     * by durationScale (a scale of 0 jumps to the end), the value and velocity are taken at that
     * play time, a finished animation stops the request, state gets the result and callback runs.
     */
    fun runFrame(request: LoadRequest, frameTimeNanos: Long, durationScale: Float, animation: Source, state: Config, callback: (Any?) -> Any?) {
        // E.g. a start at 1,000,000,000 ns, a frame at 1,200,000,000 ns and scale 2 give a play
        // time of 100,000,000 ns, so a 300 ms tween shows its 100 ms value.
        val playTimeNanos = if (durationScale == 0f) {
            animation.durationNanos
        } else {
            ((frameTimeNanos - request.startTimeNanos) / durationScale).toLong()
        }
        request.lastFrameTimeNanos = frameTimeNanos
        request.value = animation.getValueFromNanos(playTimeNanos)
        request.velocityVector = animation.getVelocityVectorFromNanos(playTimeNanos)
        if (animation.isFinishedFromNanos(playTimeNanos)) {
            // The finish time is this frame's time, not the exact moment the animation ended.
            request.finishedTimeNanos = request.lastFrameTimeNanos
            request.isRunning = false
        }
        request.updateState(state)
        callback(request)
    }
}
