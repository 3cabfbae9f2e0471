@file:JvmName("d_2")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Size modifiers for the compiled Java composables, with dp values as plain floats (the real
 * functions' JVM names are mangled because Dp is a value class).
 */

/** The content is exactly [size] dp square. */
fun g(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

/** The content is exactly [height] dp tall. */
fun d(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

/** The content fills [fraction] of the width it is given. */
fun c(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

/** The content is between [minWidth] and [maxWidth] dp wide. */
fun j(modifier: Modifier, minWidth: Float, maxWidth: Float): Modifier = modifier.widthIn(minWidth.dp, maxWidth.dp)
