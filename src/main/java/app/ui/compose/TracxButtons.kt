/*
 * Adapts Material's Button for Java callers. The colour arrives as a Long and becomes the
 * background colour, while the content colour is always white. A null modifier or shape falls back
 * to the plain Modifier or the theme's small shape. The default colour is the theme primary
 * colour's packed value, so passing that same Long reproduces the theme colour. rowContent is an
 * unchecked generic cast whose type is erased, so no check runs at the cast itself.
 */
@file:JvmName("TracxButtons")

package app.ui.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/**
 * The app's primary button: a Material button filled with [color] (a packed Long; the theme's
 * primary colour by default) and drawn in [shape] (the theme's small shape by default), with
 * white content laid out in a row. For the Java composables, which pass colours as Longs and the
 * content as a compiled composable lambda of (RowScope, Composer, Int).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun TracxPrimaryButton(
    onClick: () -> Unit,
    modifier: Modifier? = null,
    enabled: Boolean = true,
    shape: Shape? = null,
    color: Long = MaterialTheme.colors.primary.value.toLong(),
    content: Any,
) {
    Button(
        onClick = onClick,
        modifier = modifier ?: Modifier,
        enabled = enabled,
        shape = shape ?: MaterialTheme.shapes.small,
        colors = ButtonDefaults.buttonColors(backgroundColor = Color(color.toULong()), contentColor = Color.White),
        content = rowContent(content),
    )
}

/**
 * [content] as the button's row lambda, cast without Kotlin's function-arity check: Compose's
 * lambdas (ComposableLambdaImpl) stand for every arity and that check takes them for two-argument
 * functions.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> rowContent(content: Any): T = content as T
