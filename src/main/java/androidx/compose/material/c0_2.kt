/*
 * Draws Material icons without a content description, from either a painter or an ImageVector;
 * both overloads unpack the tint the same way and share one default.
 */
@file:JvmName("c0_2")

package androidx.compose.material

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Material [Icon] of a painter for the compiled Java composables, without a content description
 * (the real function's JVM name is mangled: Color is a value class). The tint comes as a packed Long.
 */
@Composable
fun b(
    painter: Painter,
    modifier: Modifier? = Modifier,
    tint: Long = LocalContentColor.current.copy(alpha = LocalContentAlpha.current).value.toLong(),
) {
    // The default tint is the current content colour at the current content alpha, read from
    // composition locals at the call site; a null modifier becomes Modifier.
    Icon(painter = painter, contentDescription = null, modifier = modifier ?: Modifier, tint = Color(tint.toULong()))
}

/** The same as the painter form for an [ImageVector]. */
@Composable
fun b(
    imageVector: ImageVector,
    modifier: Modifier? = Modifier,
    tint: Long = LocalContentColor.current.copy(alpha = LocalContentAlpha.current).value.toLong(),
) {
    // Differs from the painter form only in which Icon overload it reaches.
    Icon(imageVector = imageVector, contentDescription = null, modifier = modifier ?: Modifier, tint = Color(tint.toULong()))
}
