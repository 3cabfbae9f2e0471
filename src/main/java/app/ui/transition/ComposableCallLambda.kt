/*
 * Holds the arguments of one composable call so it can be run again later with a fresh Composer.
 * The kind field picks the call: 0 runs Crossfade over a plain value, 1 runs Crossfade on a
 * Transition, and any other value runs BottomSheetContent on the scope. Each field is cast back to
 * the type that call needs, so a kind paired with arguments of other types fails with a
 * ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.transition

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

class ComposableCallLambda(
    private val receiver: Any?,
    private val modifier: Modifier,
    private val content: Any?,
    private val param: Any?,
    private val lambda: Function<*>,
    private val changedFlags: Int,
    private val defaultFlags: Int,
    private val kind: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    // Re-invokes the captured composable call; the incoming flags are not used
    override fun invoke(composer: Composer, changed: Int): Unit = when (kind) {
        // The stored flags get their lowest bit set before updateChangedFlags, so a stored 6 is
        // passed on as 7; defaultFlags go through unchanged in every branch.
        0 -> Crossfade(
            receiver,
            modifier,
            content as FiniteAnimationSpec<Float>,
            param as String,
            lambda as Function3<Any?, Composer, Int, Unit>,
            composer,
            updateChangedFlags(changedFlags or 1),
            defaultFlags
        )
        1 -> (receiver as Transition<Any?>).Crossfade(
            modifier,
            content as FiniteAnimationSpec<Float>,
            param as Function1<Any?, Any?>,
            lambda as Function3<Any?, Composer, Int, Unit>,
            composer,
            updateChangedFlags(changedFlags or 1),
            defaultFlags
        )
        else -> (receiver as AppBottomSheetScaffoldScope).BottomSheetContent(
            modifier,
            content as AppSheetState,
            param as AppBottomSheetScaffoldScope,
            lambda as Function4<Any?, Any?, Composer, Int, Unit>,
            composer,
            updateChangedFlags(changedFlags or 1),
            defaultFlags
        )
    }
}
