/*
 * Wraps Material 3 Button in two composables. PaddedButton passes its arguments through unchanged,
 * and DateRangeButton also sets the container colour from a packed Long. The JvmName annotation
 * gives the file's Java class the name EventButtons.
 */
@file:JvmName("EventButtons")

package app.event.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** The app's filled button (a Material 3 Button) with its content padding. */
@Composable
fun PaddedButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    content: @Composable RowScope.() -> Unit,
) {
    // Nothing is added here; colours and shape come from Button's defaults.
    Button(onClick = onClick, modifier = modifier, enabled = enabled, contentPadding = contentPadding, content = content)
}

/**
 * The date-range button: the same button filled with [containerColor], a packed Compose colour
 * (the theme's primary colour by default).
 */
@Composable
fun DateRangeButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    containerColor: Long = MaterialTheme.colorScheme.primary.value.toLong(),
    content: @Composable RowScope.() -> Unit,
) {
    // The default is the theme primary colour's packed value, and converting it to Long and back
    // with toULong keeps every bit. Only the container colour is overridden; the other colours
    // keep buttonColors' defaults.
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        colors = ButtonDefaults.buttonColors(containerColor = Color(containerColor.toULong())),
        contentPadding = contentPadding,
        content = content,
    )
}
