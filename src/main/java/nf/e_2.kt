@file:JvmName("e_2")

package nf

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter

/**
 * ColorFilter.tint for the compiled Java composables, the colour as a packed Long and the blend
 * mode as its Int value (ColorFilter.tint's JVM name is mangled: Color and BlendMode are value
 * classes).
 */
fun t(blendMode: Int, color: Long): ColorFilter =
    ColorFilter.tint(Color(color.toULong()), blendModeOf(blendMode))

/** The Porter-Duff BlendMode of its Int value (a BlendMode's hash is its value); SrcIn for others. */
private fun blendModeOf(value: Int): BlendMode = listOf(
    BlendMode.Clear, BlendMode.Src, BlendMode.Dst, BlendMode.SrcOver, BlendMode.DstOver,
    BlendMode.SrcIn, BlendMode.DstIn, BlendMode.SrcOut, BlendMode.DstOut, BlendMode.SrcAtop,
    BlendMode.DstAtop, BlendMode.Xor, BlendMode.Plus, BlendMode.Modulate,
).firstOrNull { it.hashCode() == value } ?: BlendMode.SrcIn
