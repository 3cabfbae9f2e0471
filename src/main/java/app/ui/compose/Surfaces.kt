/*
 * Wraps Material's Surface so Java can pass the colour as a Long and the content untyped. The Long
 * becomes a Color through its unsigned bits, and a null modifier falls back to the plain Modifier.
 * content is cast to a composable lambda without any conversion, so it must already be one.
 */
@file:JvmName("Surfaces")

package app.ui.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/**
 * A flat Material [Surface] for the Java composables: the colour comes as a packed Long (Color is
 * a value class) and the content as a compiled composable lambda of (Composer, Int); the content
 * colour follows the surface colour.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun surface(modifier: Modifier?, shape: Shape, color: Long, border: BorderStroke?, content: Any) {
    Surface(
        modifier = modifier ?: Modifier,
        shape = shape,
        color = Color(color.toULong()),
        border = border,
        content = content as @Composable () -> Unit,
    )
}
