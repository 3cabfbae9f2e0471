/*
 * @file:JvmName turns these top-level functions into static methods of a class named a, so Java
 * composables can call e and c.
 */
@file:JvmName("a")

package androidx.compose.foundation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/**
 * Background modifier for the compiled Java composables, with the colour as a packed Long (the
 * real function's JVM name is mangled because Color is a value class).
 */
fun e(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

/**
 * [Image] of [painter] without a description, drawn through [colorFilter], for the compiled Java
 * composables that call it with their composer (the real function takes the composer as a hidden
 * parameter).
 */
fun c(painter: Painter, colorFilter: ColorFilter, composer: Composer) {
    // A null contentDescription leaves the image out of accessibility announcements.
    val content: @Composable () -> Unit = { Image(painter, contentDescription = null, colorFilter = colorFilter) }
    // Passing 0 as the changed flags makes Compose compare the painter and filter afresh on every
    // call.
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, 0)
}
