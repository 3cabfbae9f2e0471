/*
 * Pairs a transition's disposable effect with its undo step. TransitionStateEffect adds an
 * animation to a transition when it enters the composition and returns a Store result; that
 * result's dispose removes the same animation again. Both classes dispatch on kind and cast their
 * untyped arguments only where they use them, so a wrong kind or argument type fails at that point
 * and no earlier. The suppressions let the code call Transition members that are not visible from
 * this package.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.actions

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

/**
 * What a transition's disposable effect hands back: kind 0 tells [transition] that it left the
 * composition, kind 3 removes [animation] from it again.
 */
fun Store(kind: Int, transition: Any?, animation: Any? = null): DisposableEffectResult =
    TransitionDisposal(kind, transition, animation)

private class TransitionDisposal(
    private val kind: Int,
    private val transition: Any?,
    private val animation: Any?
) : DisposableEffectResult {
    @Suppress("UNCHECKED_CAST")
    override fun dispose() {
        // Any kind other than 0 and 3 throws here, at disposal, not when Store builds the result.
        when (kind) {
            0 -> (transition as Transition<Any?>).onDisposed()
            3 -> (transition as Transition<Any?>).removeAnimation(
                animation as Transition<Any?>.TransitionAnimationState<*, *>
            )
            else -> throw IllegalArgumentException("Store($kind) has nothing to dispose")
        }
    }
}

/**
 * The disposable effect of one transition animation (kind 3): entering the composition adds
 * [animation] to [transition], leaving it removes it.
 */
class TransitionStateEffect(
    private val transition: Any?,
    private val kind: Int,
    private val animation: Any?
) : (DisposableEffectScope) -> DisposableEffectResult {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        when (kind) {
            3 -> (transition as Transition<Any?>).addAnimation(
                animation as Transition<Any?>.TransitionAnimationState<*, *>
            )
            else -> throw IllegalArgumentException("TransitionStateEffect($kind) has no effect")
        }
        // The same kind, transition and animation go into the result, so its dispose undoes
        // exactly the addAnimation made above.
        return Store(kind, transition, animation)
    }
}
