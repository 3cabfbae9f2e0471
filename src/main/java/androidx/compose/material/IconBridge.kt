/*
 * Draws a Material icon from a painter, rebuilding the tint Color from its packed Long.
 */
@file:JvmName("IconBridge")

package androidx.compose.material

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

/**
 * Material [Icon] for the compiled Java composables, with the tint as a packed Long (the real
 * function's JVM name is mangled because Color is a value class).
 */
@Composable
fun icon(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long) {
    // A null modifier falls back to the empty Modifier; the tint has no default and is always
    // applied as given.
    Icon(painter, contentDescription, modifier ?: Modifier, Color(tint.toULong()))
}
