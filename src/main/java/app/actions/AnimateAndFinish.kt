/*
 * Runs one animation to its end on the given animatable. It primes the animatable's velocity,
 * target and running flag, copies the current state into a fresh end state, and suspends inside
 * i1.e_2.c with an ActionLambda of id 0 as the callback. The result pairs that end state with
 * BoundReached when the callback clamped a value, and with Finished otherwise.
 */
package app.actions

import androidx.compose.animation.core.AnimationEndReason
import java.util.concurrent.CancellationException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref

suspend fun animateAndFinish(
    animatable: i1.d_2,
    initialVelocity: Any?,
    animation: i1.j_2,
    startTimeNanos: Long,
    block: ((Any?) -> Any?)?
): i1.k_2 {
    try {
        animatable.c.c = animatable.a.a.invoke(initialVelocity) as i1.s_2
        val targetValue = animation.f()
        animatable.e.setValue(targetValue)
        animatable.d.setValue(true)
        val current = animatable.c
        val endState = i1.n_2(
            current.a,
            current.b.getValue(),
            i1.e_2.f(current.c),
            current.d,
            Long.MIN_VALUE,
            current.f
        )
        val clampingNeeded = Ref.BooleanRef()
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            i1.e_2.c(
                endState,
                animation,
                startTimeNanos,
                ActionLambda(animatable, endState, block, clampingNeeded, 0),
                continuation
            )
        }
        val endReason = if (clampingNeeded.element) AnimationEndReason.BoundReached else AnimationEndReason.Finished
        // Called on both the normal and the cancelled path, before the result is returned or the
        // exception rethrown.
        i1.d_2.b(animatable)
        return i1.k_2(endState, endReason)
    } catch (e: CancellationException) {
        i1.d_2.b(animatable)
        throw e
    }
}
