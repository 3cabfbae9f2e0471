/*
 * Two-argument function that either draws one Crossfade child or parses a zip extra field, chosen
 * by kind. With kind 0 the arguments are a Composer and changed flags: it animates a float from 1
 * when the state equals the stored key to 0 otherwise, applies it through a graphics layer, and
 * emits a layout node that runs the stored content with that key. With any other kind the
 * arguments are a header id and a data size, and the fields hold the source and three ObjectRef
 * slots that receive the timestamps. The field names fit only the second use.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "OPT_IN_USAGE_ERROR")

package app.ui.transition

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.VectorConverter
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.materializerOf
import androidx.compose.ui.node.ComposeUiNode
import app.actions.TransitionStateEffect
import app.lambda.rememberDefaultMeasurePolicy
import java.io.IOException
import kotlin.jvm.internal.Lambda
import okio.BufferedSource

class TransitionLambda(
    private val input: Any?,
    private val modTime: Any?,
    private val accessTime: Any?,
    private val createTime: Any?,
    private val kind: Int
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {
    override fun invoke(
        p1: Any?,
        p2: Any?
    ) {
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                // When the low two bits of the flags equal 2, as with flags 6, and the composer is
                // skipping, the group is skipped and nothing below runs.
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val transition = input as Transition<Any?>
                val animationSpec = modTime as FiniteAnimationSpec<Float>
                // Kind 0 of ModifierFactoryLambda returns animationSpec whatever segment it is
                // given, so every segment of the transition uses the same spec.
                val transitionSpec = ModifierFactoryLambda(0, animationSpec)

                // Fully visible only while the state matches this content's state
                val currentState = transition.currentState
                composer.startReplaceGroup(-438678252)
                val initialValue = if (currentState == accessTime) 1f else 0f
                composer.endReplaceGroup()
                val targetState = transition.targetState
                composer.startReplaceGroup(-438678252)
                // Example: when the current state equals accessTime and the target state differs,
                // the value starts at 1 and heads for 0, so this child fades out.
                val targetValue = if (targetState != accessTime) 0f else 1f
                composer.endReplaceGroup()

                val targetSpec = transitionSpec(transition.segment, composer, 0) as FiniteAnimationSpec<Float>
                val transitionChanged = composer.changed(transition)
                var remembered = composer.rememberedValue()
                // The animation state is rebuilt only when the transition object changes; its
                // velocity vector is made from the target value and then reset, so a new state
                // starts at rest.
                if (transitionChanged || remembered === Composer.Empty) {
                    val velocity = Float.VectorConverter.convertToVector(targetValue)
                    velocity.reset()
                    remembered = transition.TransitionAnimationState(initialValue, velocity, Float.VectorConverter, "FloatAnimation")
                    composer.updateRememberedValue(remembered)
                }
                val animationState =
                    remembered as Transition<Any?>.TransitionAnimationState<Float, AnimationVector1D>

                // While the transition is seeking, the target and spec are set on every pass, and
                // the animation is rebuilt from initialValue only when its start or end no longer
                // match.
                if (transition.isSeeking) {
                    animationState.targetValue = targetValue
                    animationState.setAnimationSpec(targetSpec)
                    if (animationState.animation.initialValue != initialValue ||
                        animationState.animation.targetValue != targetValue
                    ) {
                        animationState.updateAnimation(initialValue, false)
                    }
                } else if (!animationState.useOnlyInitialValue || targetValue != null) {
                    val isSameTarget = animationState.targetValue == targetValue
                    val resetSnapshotValue = animationState.resetSnapshotValue
                    // -1 means there is no pending reset
                    if (!isSameTarget || resetSnapshotValue.floatValue != -1f) {
                        animationState.targetValue = targetValue
                        animationState.setAnimationSpec(targetSpec)
                        val resetValue = resetSnapshotValue.floatValue
                        // -3 snaps straight to the target value
                        val startValue = if (resetValue == -3f) targetValue else animationState.value
                        animationState.updateAnimation(startValue, !animationState.isFinished)
                        animationState.isFinished = resetSnapshotValue.floatValue == -3f
                        // A non-negative reset value is a fraction of the duration to jump to: 0.5
                        // with a 300 ms animation reads the value at 150,000,000 ns.
                        if (resetSnapshotValue.floatValue >= 0f) {
                            val durationNanos = animationState.animation.durationNanos
                            animationState.value = animationState.animation.getValueFromNanos(
                                (resetSnapshotValue.floatValue * durationNanos).toLong()
                            )
                        } else if (resetSnapshotValue.floatValue == -3f) {
                            animationState.value = targetValue
                        }
                        animationState.useOnlyInitialValue = false
                        // Setting the reset back to -1 after handling it keeps the next
                        // composition from applying it again.
                        resetSnapshotValue.floatValue = -1f
                    }
                }

                // The effect is keyed on both the transition and the animation state, so a change
                // in either builds a new TransitionStateEffect before DisposableEffect receives
                // it.
                val effectChanged = composer.changed(transition) or composer.changed(animationState)
                var effect = composer.rememberedValue()
                if (effectChanged || effect === Composer.Empty) {
                    effect = TransitionStateEffect(transition, 3, animationState)
                    composer.updateRememberedValue(effect)
                }
                DisposableEffect(
                    animationState,
                    effect as (DisposableEffectScope) -> DisposableEffectResult,
                    composer
                )

                val layerChanged = composer.changed(animationState)
                var layerBlock = composer.rememberedValue()
                if (layerChanged || layerBlock === Composer.Empty) {
                    // The layer block is kept across compositions until the animation state object
                    // changes.
                    layerBlock = GraphicsLayerBlock(5, animationState)
                    composer.updateRememberedValue(layerBlock)
                }
                val modifier = Modifier.graphicsLayer(layerBlock as (GraphicsLayerScope) -> Unit)
                val content = createTime as Function3<Any?, Composer, Int, Unit>

                // Layout node that hosts the content
                composer.startReplaceableGroup(733328855)
                val measurePolicy = rememberDefaultMeasurePolicy(composer, 0)
                composer.startReplaceableGroup(-1323940314)
                val keyHash = composer.compositeKeyHash
                val localMap = composer.currentCompositionLocalMap
                val factory = ComposeUiNode.Constructor
                val materialized = materializerOf(modifier)
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                composer.startReusableNode()
                // A new node is created while the composer is inserting; otherwise the node
                // already at this position is reused.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                // The measure policy and composition locals are written before the modifier is
                // materialized and before the content runs.
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                materialized(SkippableUpdater(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)
                // The content receives accessTime, so this child renders the state it was created
                // for rather than the current target.
                content(accessTime, composer, 0)
                composer.endReplaceableGroup()
                // These ends close, innermost first, the content group, the node, then the
                // -1323940314 and 733328855 groups opened above; removing or reordering any of
                // them breaks the group nesting.
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }
            else -> {
                // Extra fields with any other header id are ignored and nothing is read from the
                // source.
                val headerId = (p1 as Number).toInt()
                val dataSize = (p2 as Number).toLong()
                // 0x5455: zip extended timestamp extra field
                if (headerId == 21589) {
                    // The flags byte alone takes one byte, so an empty field is rejected before
                    // anything is read.
                    if (dataSize < 1L) {
                        throw IOException("bad zip: extended timestamp extra too short")
                    }
                    val source = input as BufferedSource
                    val flags = source.readByte().toInt()
                    val hasModTime = (flags and 1) == 1
                    val hasAccessTime = (flags and 2) == 2
                    val hasCreateTime = (flags and 4) == 4
                    // Each flagged time adds four bytes after the flags byte: flags 3 need 9
                    // bytes, flags 7 need 13.
                    var requiredSize = if (hasModTime) 5L else 1L
                    if (hasAccessTime) {
                        requiredSize += 4L
                    }
                    // The size is checked against every flagged time before any is read; bytes
                    // beyond the flagged times are not consumed here.
                    if (dataSize < (if (hasCreateTime) requiredSize + 4L else requiredSize)) {
                        throw IOException("bad zip: extended timestamp extra too short")
                    }
                    // Each time is a little-endian 32-bit seconds value, multiplied by 1000 into
                    // milliseconds and stored in that field's ObjectRef, read in the order
                    // modified, accessed, created; refs whose flag is clear keep their earlier
                    // value.
                    if (hasModTime) {
                        (modTime as kotlin.jvm.internal.Ref.ObjectRef<Long?>).element = source.readIntLe() * 1000L
                    }
                    if (hasAccessTime) {
                        (accessTime as kotlin.jvm.internal.Ref.ObjectRef<Long?>).element = source.readIntLe() * 1000L
                    }
                    if (hasCreateTime) {
                        (createTime as kotlin.jvm.internal.Ref.ObjectRef<Long?>).element = source.readIntLe() * 1000L
                    }
                }
            }
        }
    }
}
