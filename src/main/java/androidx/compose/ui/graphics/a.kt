@file:JvmName("a")

package androidx.compose.ui.graphics

import q2.OffsetValues
import r2.TileModes

/**
 * LinearGradientShader for the compiled Java drawing code: the tile mode as its Int (0 clamp,
 * 1 repeated, 2 mirror, 3 decal), the ends as packed Offsets, the colours as boxed Colors and the
 * stops (or null for even spacing) as boxed Floats.
 */
@Suppress("UNCHECKED_CAST")
fun f(tileMode: Int, from: Long, to: Long, colors: List<*>, stops: List<*>?): Shader =
    LinearGradientShader(
        from = OffsetValues.unpack(from),
        to = OffsetValues.unpack(to),
        colors = colors as List<Color>,
        colorStops = stops as List<Float>?,
        tileMode = TileModes.of(tileMode),
    )
