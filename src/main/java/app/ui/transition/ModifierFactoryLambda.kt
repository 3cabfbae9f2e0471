/*
 * Three-argument function whose kind selects one of three composition steps. Kind 0 returns the
 * stored animation spec inside its own replace group and ignores the first argument. Kind 1
 * remembers a CameraModifier built from the stored config. Any other kind materializes the stored
 * Modifier, writes it and the composite key hash onto the node reached through the
 * SkippableUpdater argument, and returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "OPT_IN_USAGE_ERROR")

package app.ui.transition

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.foundation.layout.InsetsPaddingModifier as CameraModifier
import androidx.compose.foundation.layout.WindowInsets as CameraModifierConfig
import kotlin.jvm.internal.Lambda

class ModifierFactoryLambda(
    private val kind: Int,
    private val value: Any?
) : Lambda<Any?>(3), Function3<Any?, Composer, Int, Any?> {
    override fun invoke(
        p1: Any?,
        p2: Composer,
        p3: Int
    ): Any? {
        return when (kind) {
            0 -> {
                val composer = p2
                // Each start call must be paired with its end call around the branch's work, or
                // the composer's group nesting goes out of balance.
                composer.startReplaceGroup(438406499)
                val result = value as FiniteAnimationSpec<Float>
                composer.endReplaceGroup()
                result
            }
            1 -> {
                val composer = p2
                composer.startReplaceGroup(-1415685722)
                val config = value as CameraModifierConfig
                val changed = composer.changed(config)
                var remembered = composer.rememberedValue()
                // A new CameraModifier is built only when the config differs from the last pass or
                // this slot has nothing remembered yet, so compositions with the same config reuse
                // one instance.
                if (changed || remembered === Composer.Empty) {
                    remembered = CameraModifier(config)
                    composer.updateRememberedValue(remembered)
                }
                val cameraModifier = remembered as CameraModifier
                composer.endReplaceGroup()
                cameraModifier
            }
            else -> {
                val updaterComposer = (p1 as SkippableUpdater<*>).composer
                val composer = p2
                // The key hash and the materialized modifier come from p2, while every node write
                // goes through the composer held by the SkippableUpdater in p1.
                val keyHash = composer.compositeKeyHash
                val modifier = composer.materialize(value as Modifier)
                updaterComposer.startReplaceableGroup(509942095)
                Updater<ComposeUiNode>(updaterComposer).set(modifier, ComposeUiNode.SetModifier)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                // Store the key hash on the node only when it is new or has changed
                if (updaterComposer.inserting || updaterComposer.rememberedValue() != keyHash) {
                    applyCompositeKeyHash(keyHash, updaterComposer, keyHash, setKeyHash)
                }
                updaterComposer.endReplaceableGroup()
                Unit
            }
        }
    }
}
