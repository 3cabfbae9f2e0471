/*
 * Draws a determinate circular progress indicator from plain values, converting packed colours, a
 * float stroke width and an Int cap into their Compose types.
 */
@file:JvmName("k0_2")

package androidx.compose.material

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp

/**
 * Determinate Material [CircularProgressIndicator] for the compiled Java composables, which pass
 * its parameters in order (the real function's JVM name is mangled: Color, Dp and StrokeCap are
 * value classes). Colours come as packed Longs, the stroke width as dp, the cap as its int value.
 */
@Composable
fun a(
    progress: Float,
    modifier: Modifier? = Modifier,
    color: Long = MaterialTheme.colors.primary.value.toLong(),
    strokeWidth: Float = ProgressIndicatorDefaults.StrokeWidth.value,
    backgroundColor: Long = Color.Transparent.value.toLong(),
    strokeCap: Int = 0,
) {
    // Both colours are unpacked with Color(packed.toULong()); the default background is
    // transparent, so only the progress arc shows unless a background is passed.
    CircularProgressIndicator(
        progress = progress,
        modifier = modifier ?: Modifier,
        color = Color(color.toULong()),
        strokeWidth = strokeWidth.dp,
        backgroundColor = Color(backgroundColor.toULong()),
        strokeCap = when (strokeCap) {
            // A cap value of 1 gives a round cap and 2 a square one; 0 or any other value falls
            // through to Butt, which is also the default.
            1 -> StrokeCap.Round
            2 -> StrokeCap.Square
            else -> StrokeCap.Butt
        },
    )
}
