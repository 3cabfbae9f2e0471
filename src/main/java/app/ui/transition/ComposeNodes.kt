/*
 * Bridges code that calls Compose with an explicit Composer and changed flags to the library's
 * composable APIs, by casting composable lambdas to their compiled (Composer, Int) form. It also
 * reaches private parts of Transition.TransitionAnimationState through reflection handles looked
 * up once, so a Crossfade child can set its own target, spec and reset state. The file-wide
 * suppressions allow the unchecked casts and the access to library internals such as
 * compoundKeyHash and resetSnapValue.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.animation.ExperimentalAnimationApi::class)

package app.ui.transition

import androidx.compose.animation.Crossfade as LibraryCrossfade
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope

/** The hash of the composer's current key path, as a layout node stores it. */
val Composer.compositeKeyHash: Int
    get() = compoundKeyHash

/**
 * Remembers [hash] in the composer and has the node being emitted take [key] through [set]; the
 * caller does this only for a new node or a changed hash.
 */
fun <N> applyCompositeKeyHash(hash: Int, composer: Composer, key: Int, set: N.(Int) -> Unit) {
    // Storing the hash in the slot table lets the next composition compare against it.
    composer.updateRememberedValue(hash)
    // apply queues set on the applier to run against the current node; the cast only widens the
    // receiver type.
    composer.apply(key, set as Any?.(Int) -> Unit)
}

/** [androidx.compose.runtime.DisposableEffect] on [key1], run with an explicit composer. */
fun DisposableEffect(key1: Any?, effect: (DisposableEffectScope) -> DisposableEffectResult, composer: Composer) {
    // Changed flags of 0 tell the composable that nothing is known to be stable, so its keys are
    // compared normally.
    val call: @Composable () -> Unit = { androidx.compose.runtime.DisposableEffect(key1, effect) }
    // A composable lambda compiles to a function of the composer and the changed flags.
    (call as (Composer, Int) -> Unit).invoke(composer, 0)
}

/** Runs a materialized modifier's node update with an explicit composer. */
operator fun <N> (@Composable SkippableUpdater<N>.() -> Unit).invoke(updater: SkippableUpdater<N>, composer: Composer, changed: Int) {
    (this as (SkippableUpdater<N>, Composer, Int) -> Unit).invoke(updater, composer, changed)
}

/** [androidx.compose.animation.Crossfade] over [targetState], run with an explicit composer. */
fun <T> Crossfade(
    targetState: T,
    modifier: Modifier,
    animationSpec: FiniteAnimationSpec<Float>,
    label: String,
    content: (T, Composer, Int) -> Unit,
    composer: Composer,
    changed: Int,
    default: Int
) {
    // Inside the content lambda, currentComposer is the composer that Crossfade hands its child,
    // so content runs in the right group with flags of 0.
    val call: @Composable () -> Unit = {
        LibraryCrossfade(targetState, modifier, animationSpec, label) { state ->
            content(state, currentComposer, 0)
        }
    }
    (call as (Composer, Int) -> Unit).invoke(composer, changed)
}

/** [androidx.compose.animation.Crossfade] on this transition, run with an explicit composer. */
fun <T> Transition<T>.Crossfade(
    modifier: Modifier,
    animationSpec: FiniteAnimationSpec<Float>,
    contentKey: (T) -> Any?,
    content: (T, Composer, Int) -> Unit,
    composer: Composer,
    changed: Int,
    default: Int
) {
    val transition = this
    val call: @Composable () -> Unit = {
        transition.LibraryCrossfade(modifier, animationSpec, contentKey) { state ->
            content(state, currentComposer, 0)
        }
    }
    (call as (Composer, Int) -> Unit).invoke(composer, changed)
}

/** A graphics layer block: kind 5 fades the layer to the alpha held by [state]. */
class GraphicsLayerBlock(private val kind: Int, private val state: Any?) : (GraphicsLayerScope) -> Unit {
    /**
     * Reading the State inside the layer block makes alpha changes redraw the layer without
     * recomposing; any kind but 5 throws.
     */
    override fun invoke(scope: GraphicsLayerScope) {
        when (kind) {
            5 -> scope.alpha = (state as State<Float>).value
            else -> throw IllegalArgumentException("GraphicsLayerBlock($kind) has no layer change")
        }
    }
}

/*
 * The setters of a transition animation that the library keeps private, reached through its
 * fields so that a Crossfade child can drive its animation the way Transition.animateFloat does.
 */
private val animationStateClass = Transition.TransitionAnimationState::class.java

/**
 * Runs when this file's top-level values are first initialized; a renamed field throws
 * NoSuchFieldException there, before any property below is used.
 */
private fun stateField(name: String) =
    animationStateClass.getDeclaredField(name).apply { isAccessible = true }

/**
 * Kotlin names a delegated property's backing field with a $delegate suffix; that field holds the
 * MutableState the property delegates to.
 */
private val targetValueField = stateField("targetValue\$delegate")
private val animationSpecField = stateField("animationSpec\$delegate")
private val useOnlyInitialValueField = stateField("useOnlyInitialValue")
/**
 * javaPrimitiveType matches the method's primitive boolean parameter; the boxed class would not
 * match.
 */
private val updateAnimationMethod = animationStateClass
    .getDeclaredMethod("updateAnimation", Any::class.java, Boolean::class.javaPrimitiveType)
    .apply { isAccessible = true }

/** The value the animation is heading to. */
var <T> Transition<*>.TransitionAnimationState<T, *>.targetValue: T
    get() = (targetValueField.get(this) as MutableState<T>).value
    set(value) {
        (targetValueField.get(this) as MutableState<T>).value = value
    }

/** Replaces the spec the next animation is built from. */
fun <T> Transition<*>.TransitionAnimationState<T, *>.setAnimationSpec(spec: FiniteAnimationSpec<T>) {
    (animationSpecField.get(this) as MutableState<FiniteAnimationSpec<T>>).value = spec
}

/** Whether the animation only holds its initial value (a seek that starts at the target). */
var Transition<*>.TransitionAnimationState<*, *>.useOnlyInitialValue: Boolean
    get() = useOnlyInitialValueField.getBoolean(this)
    set(value) {
        useOnlyInitialValueField.setBoolean(this, value)
    }

/** Rebuilds the animation from [initialValue] to the target value; an interrupted one keeps its velocity. */
fun <T> Transition<*>.TransitionAnimationState<T, *>.updateAnimation(initialValue: T, isInterrupted: Boolean) {
    // Method.invoke wraps anything the method throws in InvocationTargetException.
    updateAnimationMethod.invoke(this, initialValue, isInterrupted)
}

/**
 * The pending reset of the animation as a float state: -1 for none, -3 to snap to the target,
 * a fraction of the duration otherwise.
 */
val Transition<*>.TransitionAnimationState<*, *>.resetSnapshotValue: MutableFloatState
    get() = ResetSnapValue(this)

/**
 * A live view, not a copy: every read and write goes to the state's resetSnapValue, and each
 * resetSnapshotValue access makes a new wrapper.
 */
private class ResetSnapValue(private val state: Transition<*>.TransitionAnimationState<*, *>) : MutableFloatState {
    override var floatValue: Float
        get() = state.resetSnapValue
        set(value) {
            state.resetSnapValue = value
        }

    override fun component1(): Float = floatValue

    // The setter lambda writes through floatValue, so a destructured (value, set) pair still
    // updates the animation state.
    override fun component2(): (Float) -> Unit = { floatValue = it }
}
