@file:JvmName("w_2")

package r2

import androidx.compose.ui.graphics.BlendMode

/** Blend modes as their Int values for the compiled Java composables (BlendMode is a value class). */

/** SrcIn: the source drawn only where the destination is, as an icon tint is. */
@JvmField
val b: Int = BlendMode.SrcIn.hashCode()
