/*
 * Draws a Material divider from plain values, turning the packed Long back into a Color and the
 * floats into dp before delegating.
 */
@file:JvmName("Dividers")

package androidx.compose.material

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Material [Divider] for the compiled Java composables, which pass its parameters in order (the
 * real function's JVM name is mangled: Color and Dp are value classes). The colour comes as a
 * packed Long, thickness and indent as dp.
 */
@Composable
fun g(
    modifier: Modifier? = Modifier,
    color: Long = MaterialTheme.colors.onSurface.copy(alpha = 0.12f).value.toLong(),
    thickness: Float = 1f,
    startIndent: Float = 0f,
) {
    // A null modifier becomes the empty Modifier; the default colour is onSurface at 12 percent
    // alpha, packed the same way it is unpacked here.
    Divider(
        modifier = modifier ?: Modifier,
        color = Color(color.toULong()),
        thickness = thickness.dp,
        startIndent = startIndent.dp,
    )
}
